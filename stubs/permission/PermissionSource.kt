// Stand-in for the image picker library's permission source: granted at once, or asked for through the picker's invisible screen.
package permission

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import picker.MediaPickerBuilder
import picker.PickerProxyActivity

class PermissionSource(private val request: PermissionRequest) {
    fun request(onResult: (Boolean) -> Unit) {
        val context = checkNotNull(MediaPickerBuilder.lastContext?.get()) { "The picker's screen is gone" }
        val missing = request.permissions.filter {
            ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) onResult(true)
        else PickerProxyActivity.requestPermissions(context, missing.toTypedArray(), onResult)
    }
}
