// Stand-in for the in-house ads library's AdMob start-up listener: it only logs.
package admobads

import android.util.Log
import com.google.android.gms.ads.OnInitializationCompleteListener

class AdmobInitListener(private val id: Int) : OnInitializationCompleteListener {
    override fun onInitializationComplete() {
        Log.i("AmxAd", "AdMob initialised ($id)")
    }
}
