/*
 * Gives typed access to a layout holding a banner FrameLayout and a ShimmerFrameLayout, both found
 * by id once from the inflated root.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.jalvetor.paint.sketch.ardrawing.R;

public class ShimmerAdsSmallBinding extends LayoutBinding {
    public final FrameLayout bannerContainer;
    public final ShimmerFrameLayout shimmerContainerBanner;

    public ShimmerAdsSmallBinding(View root, DataBindingComponent component) {
        super(component, root);
        bannerContainer = root.findViewById(R.id.banner_container);
        // The binding shows or hides neither view, so callers choose which one is visible.
        shimmerContainerBanner = root.findViewById(R.id.shimmer_container_banner);
    }
}
