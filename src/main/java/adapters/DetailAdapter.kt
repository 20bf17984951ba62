package adapters

import android.content.Context
import com.jalvetor.paint.sketch.ardrawing.R
import databinding.ItemImageDetailArBinding
import extensions.hide
import extensions.show
import model.DetailItem

/**
 * Grid of one category's drawings; a tap hands the item to onItemClick. viewType 1 is the ad
 * slot, empty because no ad loads.
 */
class DetailAdapter(
    private val context: Context,
    private val onItemClick: (DetailItem) -> Unit,
    private val type: Int
) : BindingListAdapter<DetailItem, ItemImageDetailArBinding>(R.layout.item_image_detail_ar, { ItemImageDetailArBinding(it, null) }) {
    override fun getItemViewType(position: Int): Int = items[position].viewType

    override fun bind(binding: ItemImageDetailArBinding, item: DetailItem, position: Int) {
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
