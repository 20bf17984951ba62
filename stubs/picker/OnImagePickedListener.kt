// Stand-in for the image picker library's listener: it passes the picked image on.
package picker

import android.net.Uri

class OnImagePickedListener(private val handler: (Uri) -> Unit) {
    fun onImagePicked(uri: Uri) = handler(uri)
}
