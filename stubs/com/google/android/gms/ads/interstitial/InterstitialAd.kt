// Stand-in for AdMob's interstitial ad: none is ever loaded here, so no instance exists.
package com.google.android.gms.ads.interstitial

import android.app.Activity
import kotlin.jvm.internal.e0_2

abstract class InterstitialAd {
    abstract fun setFullScreenContentCallback(callback: e0_2?)

    abstract fun show(activity: Activity)
}
