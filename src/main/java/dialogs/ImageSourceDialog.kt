/*
 * Shows a full-width dialog pinned to the bottom of the window, built from the choose-image sheet
 * layout.
 */
package dialogs

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.jalvetor.paint.sketch.ardrawing.R
import databinding.LayoutBottomSheetChooseImgBinding

// Bottom sheet to pick the photo source; each choice closes it, then runs its callback.
class ImageSourceDialog(
    context: Context,
    private val onCameraClicked: () -> Unit,
    private val onGalleryClicked: () -> Unit
) : Dialog(context) {
    init {
        // Inflating with a null parent drops the layout root's own size params, so setLayout below
        // sizes the window instead.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_bottom_sheet_choose_img, null)
        val sheet = LayoutBottomSheetChooseImgBinding(view, null)
        setContentView(sheet.root)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.BOTTOM)
        sheet.llCamera.setOnClickListener {
            // Dismissing first means that a callback opening another screen or dialog starts with
            // this one already closing.
            dismiss()
            onCameraClicked()
        }
        sheet.llGallery.setOnClickListener {
            dismiss()
            onGalleryClicked()
        }
    }
}
