package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalvetor.paint.sketch.ardrawing.R
import databinding.ItemImageDetailArBinding
import extensions.hide
import extensions.show
import model.DetailItem

/**
 * Grid of one category's drawings; a tap hands the item to onItemClick. viewType 1 is the ad
 * slot, empty because no ad loads.
 */
class DetailViewModel(
    private val context: Context,
    private val onItemClick: (DetailItem) -> Unit,
    private val type: Int
) : RecyclerView.Adapter<DetailViewModel.Holder>() {
    val items = ArrayList<DetailItem>()

    class Holder(val binding: ItemImageDetailArBinding) : RecyclerView.ViewHolder(binding.root)

    fun setItems(list: List<DetailItem>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int = items[position].viewType

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_image_detail_ar, parent, false)
        return Holder(ItemImageDetailArBinding(view, null))
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        val binding = holder.binding
        binding.frAds.hide()
        if (item.viewType == 1) {
            binding.imgItem.hide()
            binding.root.setOnClickListener(null)
            return
        }
        binding.imgItem.show()
        binding.imgItem.setImageResource(item.originResId)
        binding.root.setOnClickListener { onItemClick(item) }
    }
}
