// Stand-in for the in-house AdMob app-open ad manager: no ad is ever loaded, so resuming the app shows nothing.
package com.ads.amx.admob

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LifecycleObserver

object AppOpenManager : Application.ActivityLifecycleCallbacks, LifecycleObserver {
    var busy = false
    var application: Application? = null
    var appOpenAdId = ""
    val disabledActivities: MutableList<Class<*>> = ArrayList()
    var showingAd = false
    var isAppResumeEnabled = true

    fun getInstance() = this

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
