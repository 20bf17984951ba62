package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingComponent;
import com.jalvetor.paint.sketch.ardrawing.R;
import sticker.StickerView;

public class ActivitySketchBinding extends LayoutBinding {
    public final PreviewView previewView;
    public final StickerView imvSketch;
    public final ImageView imgBack;
    public final TextView tvTimer;
    public final ImageView imgGuide;
    public final ProgressBar loadingAnimation;
    public final DialogBottomSheetSketchBinding layoutBottomSheetEdit;
    public final FrameLayout frBanner;

    public ActivitySketchBinding(View root, DataBindingComponent component) {
        super(component, root);
        previewView = root.findViewById(R.id.preview_view);
        imvSketch = root.findViewById(R.id.imv_sketch);
        imgBack = root.findViewById(R.id.img_back);
        tvTimer = root.findViewById(R.id.tv_timer);
        imgGuide = root.findViewById(R.id.img_guide);
        loadingAnimation = root.findViewById(R.id.loading_animation);
        layoutBottomSheetEdit = new DialogBottomSheetSketchBinding(root.findViewById(R.id.layout_bottom_sheet_edit), component);
        frBanner = root.findViewById(R.id.fr_banner);
    }
}
