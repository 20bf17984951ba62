// Stands in for the transport runtime's cursor function; role 9 reads every row as a transport context.
package com.applovin.exoplayer2.e.i

import android.database.Cursor
import z9.o_2

class a0_2(@JvmField val c: Int) : o_2.a_2<Cursor, List<a0_2.TransportContext>> {
    data class TransportContext(val id: Long, val backendName: String, val priority: Int, val extras: String?)

    init {
        require(c == 9) { "only role 9 is stood in" }
    }

    override fun apply(t: Cursor): List<TransportContext> {
        val contexts = ArrayList<TransportContext>()
        while (t.moveToNext()) {
            contexts += TransportContext(t.getLong(0), t.getString(1), t.getInt(2), if (t.isNull(3)) null else t.getString(3))
        }
        return contexts
    }
}
