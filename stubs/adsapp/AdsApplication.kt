// Stand-in for the in-house ads library's Application base class: it only holds the ad settings.
package adsapp

import adsconfig.AdsConfig
import android.app.Application

open class AdsApplication : Application() {
    lateinit var adsConfig: AdsConfig
}
