package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.jalvetor.paint.sketch.ardrawing.R;

public class ActivityLanguageBinding extends LayoutBinding {
    public final ImageView btnBack;
    public final TextView btnDone;
    public final RecyclerView rvLanguages;
    public final FrameLayout frAds;

    public ActivityLanguageBinding(View root, DataBindingComponent component) {
        super(component, root);
        btnBack = root.findViewById(R.id.btn_back);
        btnDone = root.findViewById(R.id.btn_done);
        rvLanguages = root.findViewById(R.id.rv_languages);
        frAds = root.findViewById(R.id.fr_ads);
    }
}
