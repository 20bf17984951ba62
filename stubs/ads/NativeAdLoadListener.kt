// Stand-in for the in-house native list-ad listener: on failure the list ad stays null and the language screen re-checks its ad frame.
package ads

class NativeAdLoadListener {
    fun onAdFailedToLoad() {
        AdCache.nativeAdList = null
        AdCache.languageListener?.refreshAds()
    }
}
