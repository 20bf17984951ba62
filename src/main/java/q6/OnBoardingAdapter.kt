package q6

import adapters.BindingListAdapter
import com.jalvetor.paint.sketch.ardrawing.R
import databinding.ItemOnBoardingBinding
import n6.OnBoardingItem

// Pages of the onboarding pager (ViewPager2).
class OnBoardingAdapter(private val type: Int) :
    BindingListAdapter<OnBoardingItem, ItemOnBoardingBinding>(R.layout.item_on_boarding, { ItemOnBoardingBinding(it, null) }) {
    override fun bind(binding: ItemOnBoardingBinding, item: OnBoardingItem, position: Int) = with(binding) {
        imgOnBoarding.setImageResource(item.imageId)
        tvTitle.setText(item.titleId)
        tvDescription.setText(item.descriptionId)
    }
}
