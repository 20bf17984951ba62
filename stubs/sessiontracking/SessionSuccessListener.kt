// Stand-in for the in-house ads library's Adjust callback: it logs what Adjust reports.
package sessiontracking

import android.util.Log
import com.adjust.sdk.OnSessionTrackingSucceededListener

class SessionSuccessListener : OnSessionTrackingSucceededListener {
    override fun onSessionTrackingSucceeded(message: String) {
        Log.d("Adjust", "Session tracked: $message")
    }
}
