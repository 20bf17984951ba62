// Stand-in for the Adjust SDK's start-up settings: the setters only store what they are given.
package com.adjust.sdk

import android.content.Context

class AdjustConfig(val context: Context, val appToken: String, val environment: String) {
    /**
     * Starts as null in this stub, whereas the Adjust SDK's constructor already sets a default log
     * level.
     */
    var logLevel: LogLevel? = null; private set
    var preinstallTracking = false; private set
    var sendInBackground = false; private set
    var attributionListener: OnAttributionChangedListener? = null; private set
    var eventSuccessListener: OnEventTrackingSucceededListener? = null; private set
    var eventFailureListener: OnEventTrackingFailedListener? = null; private set
    var sessionSuccessListener: OnSessionTrackingSucceededListener? = null; private set
    var sessionFailureListener: OnSessionTrackingFailedListener? = null; private set

    fun setLogLevel(level: LogLevel) { logLevel = level }
    fun setPreinstallTrackingEnabled(enabled: Boolean) { preinstallTracking = enabled }
    fun setSendInBackground(enabled: Boolean) { sendInBackground = enabled }
    fun setOnAttributionChangedListener(l: OnAttributionChangedListener) { attributionListener = l }
    fun setOnEventTrackingSucceededListener(l: OnEventTrackingSucceededListener) { eventSuccessListener = l }
    fun setOnEventTrackingFailedListener(l: OnEventTrackingFailedListener) { eventFailureListener = l }
    fun setOnSessionTrackingSucceededListener(l: OnSessionTrackingSucceededListener) { sessionSuccessListener = l }
    fun setOnSessionTrackingFailedListener(l: OnSessionTrackingFailedListener) { sessionFailureListener = l }
}
