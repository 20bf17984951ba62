// Stands in for ExoPlayer's format comparator: by v_2.a, smallest first.
package com.applovin.exoplayer2.j

import com.applovin.exoplayer2.v_2

object b {
    @JvmStatic
    fun b(first: v_2, second: v_2): Int = first.a.compareTo(second.a)
}
