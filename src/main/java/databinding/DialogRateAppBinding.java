/*
 * Gives typed access to the two text buttons of the rate dialog layout, found by id once from the
 * inflated root.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.jalvetor.paint.sketch.ardrawing.R;

public class DialogRateAppBinding extends LayoutBinding {
    public final TextView btnLater;
    public final TextView btnRate;

    public DialogRateAppBinding(View root, DataBindingComponent component) {
        super(component, root);
        // No click listeners are set here; the caller attaches them.
        btnLater = root.findViewById(R.id.btn_later);
        btnRate = root.findViewById(R.id.btn_rate);
    }
}
