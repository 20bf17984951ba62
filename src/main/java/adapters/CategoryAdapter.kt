package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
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
    RecyclerView.Adapter<CategoryAdapter.Holder>() {
    val items = ArrayList<CategoryItem>()

    class Holder(val binding: ItemCategoriesBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemViewType(position: Int): Int = items[position].type

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_categories, parent, false)
        val binding = ItemCategoriesBinding(view, null)
        binding.rvImages.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        return Holder(binding)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        val binding = holder.binding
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
        binding.rvImages.adapter = ImageAdapter(item.details.orEmpty()) { onClick(item) }
        binding.root.setOnClickListener { onClick(item) }
    }

    private class ImageAdapter(private val details: List<DetailItem>, private val onTap: () -> Unit) :
        RecyclerView.Adapter<ImageAdapter.Holder>() {
        class Holder(val binding: ItemImageArBinding) : RecyclerView.ViewHolder(binding.root)

        override fun getItemCount(): Int = details.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_image_ar, parent, false)
            return Holder(ItemImageArBinding(view, null))
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.binding.imgItem.setImageResource(details[position].originResId)
            holder.binding.root.setOnClickListener { onTap() }
        }
    }
}
