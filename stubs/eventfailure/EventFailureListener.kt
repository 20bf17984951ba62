// Stand-in for the in-house ads library's Adjust callback: it logs what Adjust reports.
package eventfailure

import android.util.Log
import com.adjust.sdk.OnEventTrackingFailedListener

class EventFailureListener : OnEventTrackingFailedListener {
    override fun onEventTrackingFailed(message: String) {
        Log.d("Adjust", "Event failed: $message")
    }
}
