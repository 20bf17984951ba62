// Stands in for the Facebook SDK's cloud-bridge settings callback (role 0): a failed response leaves no settings.
package f8

import android.util.Log
import d8.u_2

class c_2(@JvmField val c: Int) : u_2.Callback {
    override fun onCompleted(response: u_2.Response) {
        Log.w(d_2.b, "settings not loaded: $response")
    }
}
