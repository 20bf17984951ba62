/*
 * Gives typed access to one on-boarding page: its image, title and description views. They line up
 * with OnBoardingItem's imageId, titleId and descriptionId, and each is found once by id.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.jalvetor.paint.sketch.ardrawing.R;

public class ItemOnBoardingBinding extends LayoutBinding {
    public final ImageView imgOnBoarding;
    public final TextView tvTitle;
    public final TextView tvDescription;

    public ItemOnBoardingBinding(View root, DataBindingComponent component) {
        super(component, root);
        imgOnBoarding = root.findViewById(R.id.img_on_boarding);
        tvTitle = root.findViewById(R.id.tv_title);
        tvDescription = root.findViewById(R.id.tv_description);
    }
}
