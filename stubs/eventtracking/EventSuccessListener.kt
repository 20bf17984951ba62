// Stand-in for the in-house ads library's Adjust callback: it logs what Adjust reports.
package eventtracking

import android.util.Log
import com.adjust.sdk.OnEventTrackingSucceededListener

class EventSuccessListener : OnEventTrackingSucceededListener {
    override fun onEventTrackingSucceeded(message: String) {
        Log.d("Adjust", "Event tracked: $message")
    }
}
