// Stands in for the transport runtime's SQLite helpers: a function over a cursor, which is closed afterwards.
package z9

import android.database.Cursor

object o_2 {
    fun interface a_2<T, R> {
        fun apply(t: T): R
    }

    @JvmStatic
    fun <R> l(cursor: Cursor, function: a_2<Cursor, R>): R = cursor.use { function.apply(it) }
}
