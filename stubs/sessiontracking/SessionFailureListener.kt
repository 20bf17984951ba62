// Stand-in for the in-house ads library's Adjust session-failure callback: no session is tracked here, so nothing reaches it.
package sessiontracking

import com.adjust.sdk.OnSessionTrackingFailedListener

class SessionFailureListener : OnSessionTrackingFailedListener {
    override fun onSessionTrackingFailed(message: String) {}
}
