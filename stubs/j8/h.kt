// Stands in for a Facebook SDK feature: its enabled flag b_3 and its start a(), which starts only when enabled.
package j8

import java.util.concurrent.atomic.AtomicBoolean

object h {
    @JvmField val b_3 = AtomicBoolean(false)
    @JvmField var started = false

    @JvmStatic
    fun a() {
        started = b_3.get()
    }
}
