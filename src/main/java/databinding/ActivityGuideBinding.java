package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;
import com.jalvetor.paint.sketch.ardrawing.R;

public class ActivityGuideBinding extends LayoutBinding {
    public final TextView btSkip;
    public final ViewPager2 vpTutorial;
    public final ImageView imgTutor1;
    public final ImageView imgTutor2;
    public final FrameLayout frBanner;

    public ActivityGuideBinding(View root, DataBindingComponent component) {
        super(component, root);
        btSkip = root.findViewById(R.id.bt_skip);
        vpTutorial = root.findViewById(R.id.vp_tutorial);
        imgTutor1 = root.findViewById(R.id.img_tutor_1);
        imgTutor2 = root.findViewById(R.id.img_tutor_2);
        frBanner = root.findViewById(R.id.fr_banner);
    }
}
