// Stand-in for the Adjust SDK's callback interfaces (the message says what happened).
package com.adjust.sdk

fun interface OnAttributionChangedListener { fun onAttributionChanged(attribution: String) }
fun interface OnEventTrackingSucceededListener { fun onEventTrackingSucceeded(message: String) }
fun interface OnEventTrackingFailedListener { fun onEventTrackingFailed(message: String) }
fun interface OnSessionTrackingSucceededListener { fun onSessionTrackingSucceeded(message: String) }
fun interface OnSessionTrackingFailedListener { fun onSessionTrackingFailed(message: String) }
