/*
 * Gives typed access to the camera and gallery rows of the image-source sheet; ImageSourceDialog
 * builds it on its own inflated view and sets both click listeners.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import com.jalvetor.paint.sketch.ardrawing.R;

public class LayoutBottomSheetChooseImgBinding extends LayoutBinding {
    public final LinearLayout llCamera;
    public final LinearLayout llGallery;

    public LayoutBottomSheetChooseImgBinding(View root, DataBindingComponent component) {
        super(component, root);
        llCamera = root.findViewById(R.id.ll_camera);
        llGallery = root.findViewById(R.id.ll_gallery);
    }
}
