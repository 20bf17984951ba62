package permissions

import android.Manifest
import android.os.Build

object PermissionUtils {
    // Recording below API 29 also writes the video to shared storage.
    @JvmStatic
    fun getPermissionsList(permission: String): List<String> {
        val list = arrayListOf(permission)
        if (permission == Manifest.permission.RECORD_AUDIO && Build.VERSION.SDK_INT < 29) {
            list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        return list
    }
}
