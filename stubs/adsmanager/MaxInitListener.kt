// Stand-in for the in-house ads library's AppLovin MAX start-up listener: it only logs.
package adsmanager

import android.util.Log
import com.applovin.sdk.AppLovinSdk

class MaxInitListener(private val manager: AdsManager) : AppLovinSdk.SdkInitializationListener {
    override fun onSdkInitialized() {
        Log.i("AmxAd", "MAX initialised, dev variant: ${manager.config.variantDev}")
    }
}
