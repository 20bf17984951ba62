// Stands in for Firebase's library-version component: a_2 extracts a version text from a value.
package hd

object f_2 {
    fun interface a_2<T> {
        fun e(t: T): String
    }
}
