// Stands in for the image picker's FastScroller error consumer: it logs the error it is handed.
package gun0912.tedimagepicker.base

import android.util.Log

object FastScroller {
    @JvmStatic
    fun a(error: Throwable) {
        Log.e("FastScroller", "error received", error)
    }
}
