package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.databinding.DataBindingComponent;
import com.jalvetor.paint.sketch.ardrawing.R;
import sticker.StickerView;

public class ActivityTraceBinding extends LayoutBinding {
    public final StickerView traceView;
    public final ImageView imgBack;
    public final ImageView imgGuide;
    public final ProgressBar loadingAnimation;
    public final DialogBottomSheetTraceBinding layoutBottomSheetEdit;
    public final FrameLayout frBanner;

    public ActivityTraceBinding(View root, DataBindingComponent component) {
        super(component, root);
        traceView = root.findViewById(R.id.trace_view);
        imgBack = root.findViewById(R.id.img_back);
        imgGuide = root.findViewById(R.id.img_guide);
        loadingAnimation = root.findViewById(R.id.loading_animation);
        layoutBottomSheetEdit = new DialogBottomSheetTraceBinding(root.findViewById(R.id.layout_bottom_sheet_edit), component);
        frBanner = root.findViewById(R.id.fr_banner);
    }
}
