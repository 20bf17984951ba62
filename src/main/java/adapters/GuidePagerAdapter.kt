package adapters

import com.jalvetor.paint.sketch.ardrawing.R
import databinding.ItemGuideBinding
import model.HowToUseItem

// Pages of the how-to guide (ViewPager2).
class GuidePagerAdapter(private val type: Int) :
    BindingListAdapter<HowToUseItem, ItemGuideBinding>(R.layout.item_guide, { ItemGuideBinding(it, null) }) {
    override fun bind(binding: ItemGuideBinding, item: HowToUseItem, position: Int) = with(binding) {
        tvTitle.setText(item.title)
        tvSub1.setText(item.sub1)
        tvSub2.setText(item.sub2)
        img1.setImageResource(item.image1)
        img2.setImageResource(item.image2)
    }
}
