/*
 * Opens the system camera for a photo when the camera permission is already granted, and otherwise
 * asks for that permission through PermissionHelper with a rationale message and request code
 * 7000.
 */
package com.jalvetor.paint.sketch.ardrawing.ui.component.choose_object

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.MediaStore
import android.widget.Toast
import com.ads.amx.admob.AppOpenManager
import com.jalvetor.paint.sketch.ardrawing.R
import androidx.core.content.ContextCompat
import permissions.PermissionHelper

class CameraCaptureListener (private val activity: ChooseObjectActivity) : () -> Unit {
    override fun invoke() {
        if (ContextCompat.checkSelfPermission(activity, android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            // The AppOpenManager resume flag is cleared before the camera app takes over.
            AppOpenManager.getInstance().isAppResumeEnabled = false
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            try {
                // The activity's result callback receives request code 2000 for this capture.
                activity.startActivityForResult(intent, 2000)
            } catch (e: ActivityNotFoundException) {
                // Hiển thị thông báo lỗi nếu camera không khả dụng
                Toast.makeText(
                    activity,
                    activity.getString(R.string.camera_not_support),
                    Toast.LENGTH_SHORT
                ).show()
            }
        } else {
            val message = activity.getString(R.string.txt_request_permission)
            PermissionHelper.requestPermissions(activity, message, 7000, android.Manifest.permission.CAMERA)
        }
    }
}
