// Stands in for an ExoPlayer metadata holder whose entries a_2 order by a, then b.
package com.applovin.exoplayer2.g.f

class c_2 {
    data class a_2(val a: Long, val b: Long) {
        companion object {
            @JvmStatic
            fun b(first: a_2, second: a_2): Int = compareValuesBy(first, second, { it.a }, { it.b })
        }
    }
}
