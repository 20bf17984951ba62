package databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import com.jalvetor.paint.sketch.ardrawing.R;

public class ActivitySettingBinding extends LayoutBinding {
    public final LinearLayout llLanguage;
    public final LinearLayout llRate;

    public ActivitySettingBinding(View root, DataBindingComponent component) {
        super(component, root);
        llLanguage = root.findViewById(R.id.ll_language);
        llRate = root.findViewById(R.id.ll_rate);
    }
}
