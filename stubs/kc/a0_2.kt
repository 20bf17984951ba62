// Stands in for Crashlytics' charset holder.
package kc

import java.nio.charset.Charset

object a0_2 {
    @JvmField
    val a: Charset = Charsets.UTF_8
}
