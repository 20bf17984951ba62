// Stands in for the Facebook SDK's feature manager: the callback told whether a feature is enabled.
package com.facebook.internal

object l_2 {
    fun interface a_2 {
        fun f(enabled: Boolean)
    }
}
