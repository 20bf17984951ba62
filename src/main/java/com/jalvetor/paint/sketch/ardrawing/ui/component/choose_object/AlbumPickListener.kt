/*
 * Opens a single-image media picker from ChooseObjectActivity once the storage permission that
 * suits the device's API level has been requested. Invoking the listener builds a
 * MediaPickerBuilder around a weak reference to the activity and sends picked images to
 * ImagePickedHandler. It then subscribes to a PermissionSingle, whose result or error goes back to
 * the picker.
 */
package com.jalvetor.paint.sketch.ardrawing.ui.component.choose_object

import android.content.Context
import android.os.Build
import permission.PermissionRequest
import permission.PermissionSource
import picker.MediaPickerBuilder
import picker.OnImagePickedListener
import picker.model.SelectMode
import reactive.PermissionSingle
import reactive.observers.ResultObserver
import java.lang.ref.WeakReference

class AlbumPickListener (private val activity: ChooseObjectActivity) : () -> Unit{

    override fun invoke() {
        val picker = MediaPickerBuilder(WeakReference<Context>(activity))
        picker.isMulti = false
        picker.onImagePickedListener = OnImagePickedListener(ImagePickedHandler(activity))
        picker.selectMode = SelectMode.SINGLE
        // The context is read back from the weak reference, and if it has already been cleared the
        // method requests nothing.
        val context = picker.contextReference.get()
        if (context != null) {
            val sdkInt = Build.VERSION.SDK_INT
            // Storage permissions depend on the API level and on the media type being picked
            val permissions = if (sdkInt >= 33) {
                // On API 33 and up, the permission follows the picker's media type ordinal: 0 asks
                // for images, 1 for video and 2 for both, and any other ordinal throws.
                when (picker.mediaType.ordinal) {
                    0 -> arrayOf("android.permission.READ_MEDIA_IMAGES")
                    1 -> arrayOf("android.permission.READ_MEDIA_VIDEO")
                    2 -> arrayOf("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO")
                    else -> throw NoWhenBranchMatchedException()
                }
            } else if (sdkInt >= 29) {
                arrayOf("android.permission.READ_EXTERNAL_STORAGE")
            } else {
                arrayOf("android.permission.WRITE_EXTERNAL_STORAGE")
            }
            val permissionRequest = PermissionRequest()
            // The request gets a copy of the array, so it never shares the local array.
            permissionRequest.permissions = permissions.copyOf()
            PermissionSingle(PermissionSource(permissionRequest)).subscribe(
                ResultObserver(
                    { result -> picker.onPermissionResult(context, result) },
                    { error -> picker.onPermissionError(error) }
                )
            )
        }
    }
}
