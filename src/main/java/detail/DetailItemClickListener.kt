package detail

import com.jalvetor.paint.sketch.ardrawing.ui.component.detail_category.DetailCategoryActivity
import model.DetailItem

// Opens a tapped drawing of the detail grid.
class DetailItemClickListener(private val activity: DetailCategoryActivity) : (DetailItem) -> Unit {
    override fun invoke(item: DetailItem) {
        activity.openDetail(item)
    }
}
