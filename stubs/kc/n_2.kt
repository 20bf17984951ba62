// Stands in for Crashlytics' binary-image value and its builder a_2 (a: base address, b: size, c: name, d: uuid).
package kc

data class n_2(val baseAddress: Long, val size: Long, val name: String, val uuid: String?) {
    class a_2 {
        @JvmField var a: Long? = null
        @JvmField var b: Long? = null
        @JvmField var c: String? = null
        @JvmField var d: String? = null

        fun a(): n_2 {
            val missing = listOf("baseAddress" to a, "size" to b, "name" to c).filter { it.second == null }.map { it.first }
            check(missing.isEmpty()) { "Missing required properties: $missing" }
            return n_2(a!!, b!!, c!!, d)
        }
    }
}
