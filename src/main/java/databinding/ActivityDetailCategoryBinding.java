package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.jalvetor.paint.sketch.ardrawing.R;

public class ActivityDetailCategoryBinding extends LayoutBinding {
    public final ImageView ivBack;
    public final TextView tvTitle;
    public final RecyclerView rvDetailCategory;
    public final FrameLayout frBanner;

    public ActivityDetailCategoryBinding(View root, DataBindingComponent component) {
        super(component, root);
        ivBack = root.findViewById(R.id.iv_back);
        tvTitle = root.findViewById(R.id.tv_title);
        rvDetailCategory = root.findViewById(R.id.rv_detail_category);
        frBanner = root.findViewById(R.id.fr_banner);
    }
}
