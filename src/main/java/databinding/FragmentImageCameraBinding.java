/*
 * Binds a layout with no view fields; callers reach only its root, which the shared base tags and
 * holds.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class FragmentImageCameraBinding extends LayoutBinding {
    public FragmentImageCameraBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
