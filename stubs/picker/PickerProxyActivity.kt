// Stand-in for the image picker library's own screen: an invisible activity that asks for permissions or runs the system image picker, reports back and closes.
package picker

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle

/**
 * Asks for the permissions in its intent, or else opens the system image chooser, then finishes
 * and hands the answer once to the single callback stored statically; a recreated screen does
 * nothing.
 */
class PickerProxyActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) return
        val permissions = intent.getStringArrayExtra(EXTRA_PERMISSIONS)
        if (permissions != null) {
            requestPermissions(permissions, 1)
            return
        }
        try {
            startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 2)
        } catch (e: ActivityNotFoundException) {
            finish()
        }
    }

    override fun onRequestPermissionsResult(code: Int, permissions: Array<String>, results: IntArray) {
        finish()
        val granted = results.isNotEmpty() && results.all { it == PackageManager.PERMISSION_GRANTED }
        onPermission?.invoke(granted)
        onPermission = null
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        finish()
        val uri = data?.data
        if (resultCode == RESULT_OK && uri != null) onPicked?.invoke(uri)
        onPicked = null
    }

    companion object {
        private const val EXTRA_PERMISSIONS = "permissions"
        private var onPermission: ((Boolean) -> Unit)? = null
        private var onPicked: ((Uri) -> Unit)? = null

        fun requestPermissions(context: Context, permissions: Array<String>, onResult: (Boolean) -> Unit) {
            onPermission = onResult
            start(context, Intent(context, PickerProxyActivity::class.java).putExtra(EXTRA_PERMISSIONS, permissions))
        }

        fun pickImage(context: Context, onResult: (Uri) -> Unit) {
            onPicked = onResult
            start(context, Intent(context, PickerProxyActivity::class.java))
        }

        private fun start(context: Context, intent: Intent) {
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
