/*
 * Gives typed access to one language row, with its flag image, name text and imgSelect image, each
 * found by id once.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.jalvetor.paint.sketch.ardrawing.R;

public class ItemLanguageBinding extends LayoutBinding {
    public final ImageView imgFlag;
    public final TextView tvName;
    public final ImageView imgSelect;

    /**
     * The root must be the already inflated row, because no view is created here.
     */
    public ItemLanguageBinding(View root, DataBindingComponent component) {
        super(component, root);
        imgFlag = root.findViewById(R.id.img_flag);
        tvName = root.findViewById(R.id.tv_name);
        imgSelect = root.findViewById(R.id.img_select);
    }
}
