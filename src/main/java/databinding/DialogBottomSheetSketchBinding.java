/*
 * Gives typed access to the controls of an already inflated sketch bottom sheet: capture buttons,
 * the opacity row with its seek bar, the origin and unframe text buttons, and button rows that
 * each pair a LinearLayout with a header view and sometimes an icon. Every field is looked up once
 * by id in the constructor and is final, so the binding holds only fixed references and no state
 * of its own.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.jalvetor.paint.sketch.ardrawing.R;

public class DialogBottomSheetSketchBinding extends LayoutBinding {
    public final ImageView imvCapture;
    public final LinearLayout llOpacity;
    public final SeekBar seekBar;
    public final View viewLine;
    public final TextView tvBtnOrigin;
    public final TextView tvBtnUnFrame;
    public final LinearLayout llBtnTurnSetting;
    public final View headerTurnSetting;
    public final ImageView imvTurnSetting;
    public final LinearLayout llBtnFlash;
    public final View headerFlash;
    public final ImageView imvFlash;
    public final LinearLayout llBtnFrame;
    public final View headerRotate;
    public final LinearLayout llBtnCaptureVideo;
    public final View headerCaptureVideo;
    public final ImageView imvCaptureVideo;
    public final LinearLayout llBtnClose;
    public final View headerLock;

    /**
     * The root must already be inflated, because nothing is created here; the base constructor
     * runs first and tags the root, then each field is looked up in it.
     */
    public DialogBottomSheetSketchBinding(View root, DataBindingComponent component) {
        super(component, root);
        // Each lookup returns null when the root lacks that id, so any field can be null if the
        // layout loses a view.
        imvCapture = root.findViewById(R.id.imv_capture);
        llOpacity = root.findViewById(R.id.ll_opacity);
        seekBar = root.findViewById(R.id.seek_bar);
        viewLine = root.findViewById(R.id.view_line);
        tvBtnOrigin = root.findViewById(R.id.tv_btn_origin);
        tvBtnUnFrame = root.findViewById(R.id.tv_btn_un_frame);
        llBtnTurnSetting = root.findViewById(R.id.ll_btn_turn_setting);
        headerTurnSetting = root.findViewById(R.id.header_turn_setting);
        imvTurnSetting = root.findViewById(R.id.imv_turn_setting);
        llBtnFlash = root.findViewById(R.id.ll_btn_flash);
        headerFlash = root.findViewById(R.id.header_flash);
        imvFlash = root.findViewById(R.id.imv_flash);
        llBtnFrame = root.findViewById(R.id.ll_btn_frame);
        headerRotate = root.findViewById(R.id.header_rotate);
        llBtnCaptureVideo = root.findViewById(R.id.ll_btn_capture_video);
        headerCaptureVideo = root.findViewById(R.id.header_capture_video);
        imvCaptureVideo = root.findViewById(R.id.imv_capture_video);
        llBtnClose = root.findViewById(R.id.ll_btn_close);
        headerLock = root.findViewById(R.id.header_lock);
    }
}
