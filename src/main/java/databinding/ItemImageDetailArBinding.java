/*
 * Gives typed access to an item layout with an image and the frAds FrameLayout, both found by id
 * once from the inflated root.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import com.jalvetor.paint.sketch.ardrawing.R;

public class ItemImageDetailArBinding extends LayoutBinding {
    public final ImageView imgItem;
    public final FrameLayout frAds;

    public ItemImageDetailArBinding(View root, DataBindingComponent component) {
        super(component, root);
        imgItem = root.findViewById(R.id.img_item);
        // Null when the inflated item has no fr_ads view.
        frAds = root.findViewById(R.id.fr_ads);
    }
}
