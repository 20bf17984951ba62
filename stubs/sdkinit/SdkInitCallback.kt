// Stand-in for the ads library's AppLovin start-up callback: it passes the news to the MAX listener.
package sdkinit

import adsmanager.MaxInitListener
import com.applovin.sdk.AppLovinSdk

class SdkInitCallback(private val listener: MaxInitListener, private val id: Int) :
    AppLovinSdk.SdkInitializationListener {
    override fun onSdkInitialized() = listener.onSdkInitialized()
}
