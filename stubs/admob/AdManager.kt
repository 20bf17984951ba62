// Stand-in for the in-house AdMob banner manager: test-id warning and the adaptive banner size.
package admob

import android.app.Activity
import android.util.Log
import com.google.android.gms.ads.AdSize

object AdManager {
    fun getInstance() = this

    fun showTestAdIdWarning(activity: Activity, adUnitId: String) {
        Log.w("AdManager", "${activity.localClassName} uses the test ad unit $adUnitId")
    }

    // Full screen width; collapsible banners and the tag do not change the size here.
    fun getAdSize(activity: Activity, collapsible: Boolean, tag: String): AdSize {
        val metrics = activity.resources.displayMetrics
        return AdSize((metrics.widthPixels / metrics.density).toInt(), 50)
    }
}
