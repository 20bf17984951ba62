// Stand-in for the Adjust SDK's callback interfaces (the message says what happened).
package com.adjust.sdk

fun interface OnAttributionChangedListener { fun onAttributionChanged(attribution: String) }
fun interface OnEventTrackingSucceededListener { fun onEventTrackingSucceeded(message: String) }
fun interface OnEventTrackingFailedListener { fun onEventTrackingFailed(message: String) }
fun interface OnSessionTrackingSucceededListener { fun onSessionTrackingSucceeded(message: String) }
// A function type, because its one implementation (kotlin.jvm.internal.h) lives in a kotlin.* package, which
// Robolectric loads outside its sandbox: an interface from here would then be a different class to it.
typealias OnSessionTrackingFailedListener = (message: String) -> Unit
