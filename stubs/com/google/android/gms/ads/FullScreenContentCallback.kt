// Stand-in for AdMob's full-screen ad callback: no ad is shown here, so nothing calls it.
package com.google.android.gms.ads

abstract class FullScreenContentCallback {
    open fun onAdDismissedFullScreenContent() {}

    open fun onAdFailedToShowFullScreenContent(adError: AdError) {}
}
