/*
 * Gives typed access to one colour row: the view that shows the colour and the imgSelected image,
 * both found by id once from the inflated row.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import com.jalvetor.paint.sketch.ardrawing.R;

public class ItemColorBinding extends LayoutBinding {
    public final View viewColor;
    public final ImageView imgSelected;

    public ItemColorBinding(View root, DataBindingComponent component) {
        super(component, root);
        viewColor = root.findViewById(R.id.view_color);
        imgSelected = root.findViewById(R.id.img_selected);
    }
}
