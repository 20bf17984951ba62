// Stand-in for AdMob's banner view: no ad network is reached, so every load is reported to adListener as failed.
package com.google.android.gms.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout

class AdView(context: Context) : FrameLayout(context) {
    var adUnitId: String? = null
    var adSize: AdSize? = null
        private set
    var adListener: AdListener? = null

    fun setAdSize(size: AdSize) {
        adSize = size
    }

    // Reported on the next main-loop turn, so a listener set right after loadAd still hears it.
    fun loadAd(request: AdRequest) {
        Handler(Looper.getMainLooper()).post {
            adListener?.onAdFailedToLoad(LoadAdError(2, "No ad network in this build"))
        }
    }
}
