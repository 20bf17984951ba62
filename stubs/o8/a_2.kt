// Stands in for a Facebook SDK feature: its enabled flag b and its starter a, which starts only when enabled.
package o8

object a_2 {
    @JvmField var b = false
    @JvmField val a = Starter()

    class Starter {
        @JvmField var started = false

        fun b() {
            started = a_2.b
        }
    }
}
