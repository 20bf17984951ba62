// Stand-in for the in-house ads library's AdMob helper: it only holds its settings.
package admobads

import android.content.Context

object AdmobHelper {
    var eventToken = ""
    var context: Context? = null
    var initialized = false

    fun getInstance() = this
}
