// Stand-in for the in-house ad cache shared by the screens: no ad network is reached, so every ad stays null and banner frames are hidden.
package ads

import android.app.Activity
import android.view.View
import com.google.android.gms.ads.interstitial.InterstitialAd

object AdCache {
    var interstitialAd: InterstitialAd? = null
    var pendingAd: InterstitialAd? = null
    var nativeAdLanguage: View? = null
    var nativeAdHome: View? = null
    var nativeAdList: View? = null
    var nativeAd: View? = null
    var languageListener: AdLoadListener? = null
    var homeListener: AdLoadListener? = null
    var listener: AdLoadListener? = null

    fun addListener(listener: AdLoadListener) {
        this.listener = listener
    }

    fun loadBanner(activity: Activity, frame: View, adUnitId: String) {
        frame.visibility = View.GONE
    }

    fun showInterstitial(activity: Activity) {
        interstitialAd?.show(activity)
    }

    // Loading needs the ad network, so nothing is fetched and pendingAd stays as it is.
    fun preload(activity: Activity) {}

    // Drops the listeners that are this screen, so the cache does not keep it alive.
    fun release(activity: Activity) {
        if (languageListener === activity) languageListener = null
        if (homeListener === activity) homeListener = null
        if (listener === activity) listener = null
    }
}
