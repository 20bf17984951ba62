/*
 * Gives typed access to the one ShimmerFrameLayout of an already inflated layout, found once by id
 * when the binding is built.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.jalvetor.paint.sketch.ardrawing.R;

public class AdsShimmerNativeHomeBinding extends LayoutBinding {
    public final ShimmerFrameLayout shimmerNativeHome;

    public AdsShimmerNativeHomeBinding(View root, DataBindingComponent component) {
        super(component, root);
        // Stays null if the root holds no view with this id.
        shimmerNativeHome = root.findViewById(R.id.shimmer_native_home);
    }
}
