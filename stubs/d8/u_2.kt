// Stands in for the Facebook SDK's Graph request: d() reaches no server and reports that to the callback.
package d8

import android.os.Bundle
import android.util.Log

class u_2(token: Any?, val path: String, val params: Bundle?, val method: a0_2, val callback: Callback?, flags: Int) {
    fun interface Callback {
        fun onCompleted(response: Response)
    }

    class Response(val request: u_2, val error: String) {
        override fun toString() = "${request.method} ${request.path}: $error"
    }

    fun d() {
        Log.w("GraphRequest", "not sent, no server: $method $path ${params?.keySet()?.joinToString { "$it=${params.get(it)}" }}")
        callback?.onCompleted(Response(this, "no server reached"))
    }
}
