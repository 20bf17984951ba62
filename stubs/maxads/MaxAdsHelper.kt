// Stand-in for the in-house ads library's AppLovin MAX helper: it only holds its settings.
package maxads

import android.content.Context

object MaxAdsHelper {
    var eventToken = ""
    var context: Context? = null
    var initialized = false

    fun getInstance() = this
}
