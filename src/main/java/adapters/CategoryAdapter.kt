package adapters

import android.content.Context
import com.jalvetor.paint.sketch.ardrawing.R
import databinding.ItemCategoriesBinding
import databinding.ItemImageArBinding
import extensions.hide
import extensions.show
import model.CategoryItem
import model.DetailItem

/**
 * Category rows, each with a horizontal strip of its drawings; a tap anywhere on a row hands its
 * CategoryItem to onClick. Type-1 rows are the ad slot, empty because no ad loads.
 */
class CategoryAdapter(private val context: Context, private val onClick: (Any) -> Unit) :
    BindingListAdapter<CategoryItem, ItemCategoriesBinding>(R.layout.item_categories, { ItemCategoriesBinding(it, null) }) {
    override fun getItemViewType(position: Int): Int = items[position].type

    override fun bind(binding: ItemCategoriesBinding, item: CategoryItem, position: Int) {
        binding.frAds.hide()
        if (item.type == 1) {
            binding.tvTitle.hide()
            binding.rvImages.hide()
            binding.root.setOnClickListener(null)
            return
        }
        binding.tvTitle.show()
        binding.rvImages.show()
        binding.tvTitle.text = item.name
        binding.rvImages.adapter = ImageAdapter { onClick(item) }.apply { setItems(item.details.orEmpty()) }
        binding.root.setOnClickListener { onClick(item) }
    }

    private class ImageAdapter(private val onTap: () -> Unit) :
        BindingListAdapter<DetailItem, ItemImageArBinding>(R.layout.item_image_ar, { ItemImageArBinding(it, null) }) {
        override fun bind(binding: ItemImageArBinding, item: DetailItem, position: Int) {
            binding.imgItem.setImageResource(item.originResId)
            binding.root.setOnClickListener { onTap() }
        }
    }
}
