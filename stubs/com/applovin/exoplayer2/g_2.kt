// Stands in for ExoPlayer's Bundleable: a value rebuilt from a Bundle by its factory.
package com.applovin.exoplayer2

import android.os.Bundle

interface g_2 {
    fun interface a_2<T : g_2> {
        fun fromBundle(bundle: Bundle): T
    }
}
