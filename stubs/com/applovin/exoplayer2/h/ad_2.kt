// Stands in for an ExoPlayer value rebuilt from a Bundle (key "0": an int).
package com.applovin.exoplayer2.h

import android.os.Bundle
import com.applovin.exoplayer2.g_2

data class ad_2(val a: Int) : g_2 {
    companion object {
        @JvmStatic
        fun b(bundle: Bundle) = ad_2(bundle.getInt("0"))
    }
}
