// Stands in for an ExoPlayer value rebuilt from a Bundle (keys "0": text, "1": a long).
package com.applovin.exoplayer2

import android.os.Bundle

data class x_2(val a: String?, val b: Long) : g_2 {
    companion object {
        @JvmStatic
        fun c(bundle: Bundle) = x_2(bundle.getString("0"), bundle.getLong("1"))
    }
}
