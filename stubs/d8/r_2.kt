// Stands in for the Facebook SDK's settings (client token f, app id, logging behaviours) and its start k.
package d8

import android.content.Context
import android.content.pm.PackageManager

object r_2 {
    /** The client token. */
    @JvmField var f: String? = null
    /** Turned on by feature callback 7. */
    @JvmField var m = false
    @JvmField var appId: String? = null
    @JvmField val loggingBehaviors = HashSet<b0_2>()

    /** The app id, read from the manifest's com.facebook.sdk.ApplicationId by k; empty when there is none. */
    @JvmStatic
    fun b(): String = appId.orEmpty()

    @JvmStatic
    fun i(behavior: b0_2): Boolean = behavior in loggingBehaviors

    @JvmStatic
    fun k(context: Context) {
        val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        appId = appId ?: info.metaData?.getString("com.facebook.sdk.ApplicationId")
        l0_2.initialized = true
    }
}
