// Stand-in for the in-house ad loader: no ad network is reached, so nothing ever loads.
package adloader

import ads.NativeAdLoadListener
import android.app.Activity
import com.google.android.gms.ads.interstitial.InterstitialAd

object AdLoader {
    @JvmField
    val instance = this

    fun loadInterstitial(activity: Activity, adUnitId: String): InterstitialAd? = null

    fun loadNativeAd(activity: Activity, adUnitId: String, layoutRes: Int, listener: NativeAdLoadListener) =
        listener.onAdFailedToLoad()
}
