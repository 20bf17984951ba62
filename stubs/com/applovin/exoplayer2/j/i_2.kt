// Stands in for an ExoPlayer value rebuilt from a Bundle (key "0": an int array).
package com.applovin.exoplayer2.j

import android.os.Bundle
import com.applovin.exoplayer2.g_2

data class i_2(val a: List<Int>) : g_2 {
    companion object {
        @JvmStatic
        fun b(bundle: Bundle) = i_2(bundle.getIntArray("0")?.toList().orEmpty())
    }
}
