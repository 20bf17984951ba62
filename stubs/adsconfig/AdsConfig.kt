// Stand-in for the in-house ads library's settings holder; a non-zero variant means a dev build.
package adsconfig

import android.app.Application

class AdsConfig(val application: Application, variant: Int) {
    lateinit var adjustSetup: AdjustSetup
    var facebookClientToken = ""
    var eventToken = ""
    var appOpenAdId = ""
    var appOpenEnabled = false
    val variantDev = variant != 0
    val testDevices: List<String> = emptyList()
}
