/*
 * Gives typed access to one category row: its title text, a nested RecyclerView of images and the
 * frAds FrameLayout, each found by id once from an already inflated row view.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.jalvetor.paint.sketch.ardrawing.R;

public class ItemCategoriesBinding extends LayoutBinding {
    public final TextView tvTitle;
    public final RecyclerView rvImages;
    public final FrameLayout frAds;

    public ItemCategoriesBinding(View root, DataBindingComponent component) {
        super(component, root);
        tvTitle = root.findViewById(R.id.tv_title);
        // The binding sets no adapter or layout manager on this nested list.
        rvImages = root.findViewById(R.id.rv_images);
        frAds = root.findViewById(R.id.fr_ads);
    }
}
