package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.jalvetor.paint.sketch.ardrawing.R;

public class ActivityMainBinding extends LayoutBinding {
    public final ImageView btnSetting;
    public final TextView btnSketch;
    public final TextView btnTrace;
    public final TextView btnGuide;
    public final FrameLayout frAds;

    public ActivityMainBinding(View root, DataBindingComponent component) {
        super(component, root);
        btnSetting = root.findViewById(R.id.btn_setting);
        btnSketch = root.findViewById(R.id.btn_sketch);
        btnTrace = root.findViewById(R.id.btn_trace);
        btnGuide = root.findViewById(R.id.btn_guide);
        frAds = root.findViewById(R.id.fr_ads);
    }
}
