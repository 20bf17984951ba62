// Stands in for an ExoPlayer holder whose nested value a_3 is rebuilt from a Bundle (keys "0": a long, "1": an int).
package com.applovin.exoplayer2.h.a

import android.os.Bundle
import com.applovin.exoplayer2.g_2

class a_2 {
    data class a_3(val a: Long, val b: Int) : g_2 {
        companion object {
            @JvmStatic
            fun b(bundle: Bundle) = a_3(bundle.getLong("0"), bundle.getInt("1"))
        }
    }
}
