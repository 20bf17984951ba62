package adapters

import com.jalvetor.paint.sketch.ardrawing.R
import databinding.ItemOnBoardingBinding
import model.OnBoardingItem

// Pages of the onboarding pager (ViewPager2).
class OnBoardingAdapter(private val type: Int) :
    BindingListAdapter<OnBoardingItem, ItemOnBoardingBinding>(R.layout.item_on_boarding, { ItemOnBoardingBinding(it, null) }) {
    override fun bind(binding: ItemOnBoardingBinding, item: OnBoardingItem, position: Int) = with(binding) {
        imgOnBoarding.setImageResource(item.imageId)
        tvTitle.setText(item.titleId)
        tvDescription.setText(item.descriptionId)
    }
}
