// Stands in for the Facebook SDK's data-processing options: processing is restricted when "LDU" is among them.
package com.facebook.internal

object e0_2 {
    @JvmField
    var options: Set<String> = emptySet()

    @JvmStatic
    fun x(): Boolean = "LDU" in options
}
