// Stand-in for the in-house ad cache's listener: screens hear here when an ad has loaded.
package ads

interface AdLoadListener {
    fun onAdLoaded() {}
    fun refreshAds() {}
    fun loadAd() {}
}
