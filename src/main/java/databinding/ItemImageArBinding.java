/*
 * Gives typed access to the single image view of an item layout, found once by id from the
 * inflated root.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import com.jalvetor.paint.sketch.ardrawing.R;

public class ItemImageArBinding extends LayoutBinding {
    public final ImageView imgItem;

    public ItemImageArBinding(View root, DataBindingComponent component) {
        super(component, root);
        imgItem = root.findViewById(R.id.img_item);
    }
}
