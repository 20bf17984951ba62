package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.jalvetor.paint.sketch.ardrawing.R;

public class ActivityChooseObjectBinding extends LayoutBinding {
    public final FrameLayout frBanner;
    public final RecyclerView rvCategory;
    public final TextView tvTitle;
    public final ImageView imgBack;
    public final LinearLayout llBtnUpload;

    public ActivityChooseObjectBinding(View root, DataBindingComponent component) {
        super(component, root);
        frBanner = root.findViewById(R.id.fr_banner);
        rvCategory = root.findViewById(R.id.rv_category);
        tvTitle = root.findViewById(R.id.tv_title);
        imgBack = root.findViewById(R.id.img_back);
        llBtnUpload = root.findViewById(R.id.ll_btn_upload);
    }
}
