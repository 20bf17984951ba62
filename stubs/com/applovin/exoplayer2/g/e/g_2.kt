// Stands in for ExoPlayer's ID3 decoder: its frame predicate and the predicate it offers.
package com.applovin.exoplayer2.g.e

object g_2 {
    fun interface a_2 {
        fun evaluate(majorVersion: Int, id0: Int, id1: Int, id2: Int, id3: Int): Boolean
    }

    /** True for an ID3 v2.2-2.4 frame whose four id bytes are upper-case letters or digits. */
    @JvmStatic
    fun c(majorVersion: Int, id0: Int, id1: Int, id2: Int, id3: Int): Boolean =
        majorVersion in 2..4 && intArrayOf(id0, id1, id2, id3).all { it in 'A'.code..'Z'.code || it in '0'.code..'9'.code }
}
