// Stands in for the Facebook SDK's error-report upload callback (role 1): the reports stay when the upload fails.
package d8

import android.util.Log

class v_2(private val reports: List<w8.a_2>, @JvmField val c: Int) : u_2.Callback {
    override fun onCompleted(response: u_2.Response) {
        Log.w("ErrorReports", "${reports.size} reports kept, upload failed: $response")
    }
}
