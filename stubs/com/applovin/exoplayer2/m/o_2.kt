// Stands in for an ExoPlayer value rebuilt from a Bundle (keys "0" and "1": ints).
package com.applovin.exoplayer2.m

import android.os.Bundle
import com.applovin.exoplayer2.g_2

data class o_2(val a: Int, val b: Int) : g_2 {
    companion object {
        @JvmStatic
        fun b(bundle: Bundle) = o_2(bundle.getInt("0"), bundle.getInt("1"))
    }
}
