package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivitySplashBinding extends LayoutBinding {
    public ActivitySplashBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
