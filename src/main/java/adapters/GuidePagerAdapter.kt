package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalvetor.paint.sketch.ardrawing.R
import databinding.ItemGuideBinding
import model.HowToUseItem

// Pages of the how-to guide (ViewPager2).
class GuidePagerAdapter(private val type: Int) : RecyclerView.Adapter<GuidePagerAdapter.Holder>() {
    private val items = ArrayList<HowToUseItem>()

    class Holder(val binding: ItemGuideBinding) : RecyclerView.ViewHolder(binding.root)

    fun setItems(list: List<HowToUseItem>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_guide, parent, false)
        return Holder(ItemGuideBinding(view, null))
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        with(holder.binding) {
            tvTitle.setText(item.title)
            tvSub1.setText(item.sub1)
            tvSub2.setText(item.sub2)
            img1.setImageResource(item.image1)
            img2.setImageResource(item.image2)
        }
    }
}
