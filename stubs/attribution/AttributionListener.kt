// Stand-in for the in-house ads library's Adjust callback: it logs what Adjust reports.
package attribution

import android.util.Log
import com.adjust.sdk.OnAttributionChangedListener

class AttributionListener : OnAttributionChangedListener {
    override fun onAttributionChanged(attribution: String) {
        Log.d("Adjust", "Attribution changed: $attribution")
    }
}
