package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalvetor.paint.sketch.ardrawing.R
import databinding.ItemLanguageBinding
import languages.LanguageItem

// Language list; a tap hands the row's item to onClick, which manages the selection.
class DetailViewModel(
    private val context: Context,
    private val onClick: (LanguageItem) -> Unit,
    private val type: Int
) : RecyclerView.Adapter<DetailViewModel.Holder>() {
    private val items = ArrayList<LanguageItem>()

    class Holder(val binding: ItemLanguageBinding) : RecyclerView.ViewHolder(binding.root)

    fun getItems(): List<LanguageItem> = items

    fun setItems(list: List<LanguageItem>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_language, parent, false)
        return Holder(ItemLanguageBinding(view, null))
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        val binding = holder.binding
        binding.imgFlag.setImageResource(item.flag)
        binding.tvName.text = item.name
        binding.imgSelect.visibility = if (item.isSelected) View.VISIBLE else View.INVISIBLE
        binding.root.setOnClickListener { onClick(item) }
    }
}
