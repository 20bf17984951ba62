package q6

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalvetor.paint.sketch.ardrawing.R
import databinding.ItemOnBoardingBinding
import n6.OnBoardingItem

// Pages of the onboarding pager (ViewPager2).
class OnBoardingAdapter(private val type: Int) : RecyclerView.Adapter<OnBoardingAdapter.Holder>() {
    private val items = ArrayList<OnBoardingItem>()

    class Holder(val binding: ItemOnBoardingBinding) : RecyclerView.ViewHolder(binding.root)

    fun setItems(list: List<OnBoardingItem>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_on_boarding, parent, false)
        return Holder(ItemOnBoardingBinding(view, null))
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        with(holder.binding) {
            imgOnBoarding.setImageResource(item.imageId)
            tvTitle.setText(item.titleId)
            tvDescription.setText(item.descriptionId)
        }
    }
}
