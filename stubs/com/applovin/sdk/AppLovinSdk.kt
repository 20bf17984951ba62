// Stand-in for the AppLovin SDK: it reaches no ad server, so starting it completes at once with no ads.
package com.applovin.sdk

import android.content.Context

object AppLovinSdk {
    var mediationProvider: String? = null

    fun getInstance(context: Context) = this

    fun initializeSdk(context: Context, listener: SdkInitializationListener) = listener.onSdkInitialized()

    fun interface SdkInitializationListener {
        fun onSdkInitialized()
    }
}
