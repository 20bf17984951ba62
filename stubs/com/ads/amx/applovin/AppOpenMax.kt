// Stand-in for the in-house AppLovin MAX app-open ad manager: it only keeps the screens excluded from it.
package com.ads.amx.applovin

object AppOpenMax {
    val disabledActivities: MutableList<Class<*>> = ArrayList()

    fun getInstance() = this
}
