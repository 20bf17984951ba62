// Stand-in for the AdMob SDK entry point: it reaches no ad server, so starting it completes at once.
package com.google.android.gms.ads

import android.content.Context

object MobileAds {
    var requestConfiguration: RequestConfiguration? = null
        private set

    fun initialize(context: Context, listener: OnInitializationCompleteListener) = listener.onInitializationComplete()

    fun setRequestConfiguration(configuration: RequestConfiguration) {
        requestConfiguration = configuration
    }
}

fun interface OnInitializationCompleteListener {
    fun onInitializationComplete()
}
