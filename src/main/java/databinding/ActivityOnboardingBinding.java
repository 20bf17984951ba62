package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;
import com.jalvetor.paint.sketch.ardrawing.R;

public class ActivityOnboardingBinding extends LayoutBinding {
    public final ViewPager2 viewPager;
    public final TextView tvSkip;
    public final ImageView dot1;
    public final ImageView dot2;
    public final ImageView dot3;
    public final ImageView dot4;
    public final TextView tvGetStart;
    public final FrameLayout frAds;
    public final AdsShimmerNativeLargeBinding shimmerAds;

    public ActivityOnboardingBinding(View root, DataBindingComponent component) {
        super(component, root);
        viewPager = root.findViewById(R.id.view_pager);
        tvSkip = root.findViewById(R.id.tv_skip);
        dot1 = root.findViewById(R.id.dot_1);
        dot2 = root.findViewById(R.id.dot_2);
        dot3 = root.findViewById(R.id.dot_3);
        dot4 = root.findViewById(R.id.dot_4);
        tvGetStart = root.findViewById(R.id.tv_get_start);
        frAds = root.findViewById(R.id.fr_ads);
        shimmerAds = new AdsShimmerNativeLargeBinding(root.findViewById(R.id.shimmer_ads), component);
    }
}
