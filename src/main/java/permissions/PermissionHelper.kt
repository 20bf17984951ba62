/*
 * Checks and requests runtime permissions. The message stored for each request code is toasted
 * again when the result for that code holds any denial.
 */
package permissions

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

object PermissionHelper {
    // Rationale message of each pending request, shown again when the user refuses.
    private val messages = HashMap<Int, String>()

    @JvmStatic
    fun hasPermissions(context: Context, vararg permissions: String): Boolean =
        permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

    @JvmStatic
    fun requestPermissions(activity: Activity, message: String, requestCode: Int, vararg permissions: String) {
        // A newer request with the same code replaces the earlier message.
        messages[requestCode] = message
        // The toast before asking shows only when Android reports a rationale is due; the request
        // is sent either way.
        if (permissions.any { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }) {
            Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
        }
        ActivityCompat.requestPermissions(activity, permissions, requestCode)
    }

    @JvmStatic
    fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray, activity: Activity
    ) {
        // Unknown codes return early, and removing the entry shows each message at most once per
        // request.
        val message = messages.remove(requestCode) ?: return
        // An empty grantResults, as on an interrupted request, shows no toast.
        if (grantResults.any { it != PackageManager.PERMISSION_GRANTED }) {
            Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
        }
    }
}
