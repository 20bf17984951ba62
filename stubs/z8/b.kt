// Stands in for the Facebook SDK's instrument helpers: the error-report folder q, the upload W, exception logging a0.
package z8

import android.os.Bundle
import android.util.Log
import d8.a0_2
import d8.u_2
import java.io.File
import org.json.JSONArray

object b {
    @JvmField
    var reportDir: File? = null

    @JvmStatic
    fun q(): File? = reportDir

    @JvmStatic
    fun W(name: String, reports: JSONArray, callback: u_2.Callback) {
        u_2(null, "/$name", Bundle().apply { putString(name, reports.toString()) }, a0_2.POST, callback, 0).d()
    }

    @JvmStatic
    fun a0(error: Throwable) {
        Log.w("InstrumentUtility", "request not built", error)
    }
}
