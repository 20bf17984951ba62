/*
 * Gives typed access to one guide page: a title, then two text and image pairs in the order
 * tvSub1, img1, tvSub2, img2. These line up with HowToUseItem's title, sub1, sub2, image1 and
 * image2, and all are found once by id.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.jalvetor.paint.sketch.ardrawing.R;

public class ItemGuideBinding extends LayoutBinding {
    public final TextView tvTitle;
    public final TextView tvSub1;
    public final ImageView img1;
    public final TextView tvSub2;
    public final ImageView img2;

    public ItemGuideBinding(View root, DataBindingComponent component) {
        super(component, root);
        tvTitle = root.findViewById(R.id.tv_title);
        tvSub1 = root.findViewById(R.id.tv_sub_1);
        img1 = root.findViewById(R.id.img_1);
        tvSub2 = root.findViewById(R.id.tv_sub_2);
        img2 = root.findViewById(R.id.img_2);
    }
}
