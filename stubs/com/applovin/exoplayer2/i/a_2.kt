// Stands in for an ExoPlayer value rebuilt from a Bundle (key "0": text).
package com.applovin.exoplayer2.i

import android.os.Bundle
import com.applovin.exoplayer2.g_2

data class a_2(val a: CharSequence?) : g_2 {
    companion object {
        @JvmStatic
        fun b(bundle: Bundle) = a_2(bundle.getCharSequence("0"))
    }
}
