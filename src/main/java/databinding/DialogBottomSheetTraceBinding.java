/*
 * Gives typed access to the trace bottom sheet: its background container, the lock and close
 * icons, the opacity row and seek bar, the colour list, the origin and unframe text buttons, and
 * the turn-setting and change-colour controls. All eleven fields are found by id once, in the
 * constructor, from an already inflated root.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.jalvetor.paint.sketch.ardrawing.R;

public class DialogBottomSheetTraceBinding extends LayoutBinding {
    public final LinearLayout sheetBackground;
    public final ImageView imgLock;
    public final ImageView btnClose;
    public final LinearLayout llOpacity;
    public final SeekBar seekBarOpacity;
    public final RecyclerView rclColor;
    public final TextView tvBtnOrigin;
    public final TextView tvBtnUnFrame;
    public final LinearLayout llBtnTurnSetting;
    public final ImageView imgTurnSetting;
    public final ImageView imgChangeColor;

    public DialogBottomSheetTraceBinding(View root, DataBindingComponent component) {
        super(component, root);
        sheetBackground = root.findViewById(R.id.sheet_background);
        imgLock = root.findViewById(R.id.img_lock);
        btnClose = root.findViewById(R.id.btn_close);
        llOpacity = root.findViewById(R.id.ll_opacity);
        seekBarOpacity = root.findViewById(R.id.seek_bar_opacity);
        // The binding only finds this list; it sets no adapter or layout manager, so the caller
        // must attach both.
        rclColor = root.findViewById(R.id.rcl_color);
        tvBtnOrigin = root.findViewById(R.id.tv_btn_origin);
        tvBtnUnFrame = root.findViewById(R.id.tv_btn_un_frame);
        llBtnTurnSetting = root.findViewById(R.id.ll_btn_turn_setting);
        imgTurnSetting = root.findViewById(R.id.img_turn_setting);
        imgChangeColor = root.findViewById(R.id.img_change_color);
    }
}
