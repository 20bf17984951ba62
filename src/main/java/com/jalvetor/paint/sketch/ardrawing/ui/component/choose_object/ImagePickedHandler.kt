/*
 * Takes the Uri of a picked image and, by the activity's mode string, opens SketchActivity or
 * TraceActivity. The image is wrapped in a DetailItem under KEY_DATA_IMAGE, and
 * ChooseObjectActivity is recorded as the source screen. A mode other than the two known strings
 * matches no branch, so nothing is started.
 */
package com.jalvetor.paint.sketch.ardrawing.ui.component.choose_object

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.jalvetor.paint.sketch.ardrawing.ui.component.sktech.SketchActivity
import com.jalvetor.paint.sketch.ardrawing.ui.component.trace.TraceActivity
import model.DetailItem

class ImagePickedHandler(private val activity: ChooseObjectActivity) : (Uri) -> Unit {
    override fun invoke(uri: Uri) {
        when (activity.mode) {
            "KEY_MODE_SKETCH" -> {
                val bundle = Bundle().apply {
                    // The picked content Uri goes in as the uri of a fresh DetailItem.
                    putParcelable("KEY_DATA_IMAGE", DetailItem(uri = uri))
                }
                val intent = Intent(activity, SketchActivity::class.java).apply {
                    // Assigning flags replaces any flags already on the intent instead of adding
                    // to them.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    putExtra("key_tracking_screen_from", "ChooseObjectActivity")
                    putExtras(bundle)
                }
                activity.startActivity(intent)
            }
            "KEY_MODE_TRACE" -> {
                val bundle = Bundle().apply {
                    // The payload is the same as in the sketch branch, so both drawing screens
                    // read the image from the same key.
                    putParcelable("KEY_DATA_IMAGE", DetailItem(uri = uri))
                }
                val intent = Intent(activity, TraceActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    putExtra("key_tracking_screen_from", "ChooseObjectActivity")
                    putExtras(bundle)
                }
                activity.startActivity(intent)
            }
        }
    }
}
