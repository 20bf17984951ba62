// Stand-in for the app's ad settings from Firebase Remote Config: remote config is off and every flag reads false.
package ads

object AdsConfig {
    val isRemoteConfigEnabled = false
    val remoteConfig = RemoteConfig

    fun bannerAdUnitId() = "YOUR_BANNER_AD_UNIT_ID"

    object RemoteConfig {
        fun getBoolean(key: String) = false
    }
}
