// Stand-in for the image picker library's builder: once storage access is granted it opens the system image picker.
package picker

import android.content.Context
import android.util.Log
import picker.model.MediaType
import picker.model.SelectMode
import java.lang.ref.WeakReference

class MediaPickerBuilder(val contextReference: WeakReference<Context>) {
    var isMulti = false
    var onImagePickedListener: OnImagePickedListener? = null
    var selectMode = SelectMode.SINGLE
    var mediaType = MediaType.IMAGE

    init {
        lastContext = contextReference
    }

    fun onPermissionResult(context: Context, granted: Boolean) {
        val listener = onImagePickedListener
        if (granted && listener != null) PickerProxyActivity.pickImage(context) { listener.onImagePicked(it) }
    }

    fun onPermissionError(error: Throwable) {
        Log.e("MediaPicker", "Permission check failed", error)
    }

    companion object {
        // The screen of the newest picker; the permission check runs against it.
        var lastContext: WeakReference<Context>? = null
            private set
    }
}
