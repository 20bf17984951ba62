package databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;
import com.jalvetor.paint.sketch.ardrawing.R;

public class ActivityPermissionBinding extends LayoutBinding {
    public final FrameLayout frAds;

    public ActivityPermissionBinding(View root, DataBindingComponent component) {
        super(component, root);
        frAds = root.findViewById(R.id.fr_ads);
    }
}
