package adapter

import adapters.BindingListAdapter
import android.content.Context
import android.view.View
import com.jalvetor.paint.sketch.ardrawing.R
import databinding.ItemLanguageBinding
import languages.LanguageItem

// Language list; a tap hands the row's item to onClick, which manages the selection.
class LanguageAdapter(
    private val context: Context,
    private val onClick: (LanguageItem) -> Unit,
    private val type: Int
) : BindingListAdapter<LanguageItem, ItemLanguageBinding>(R.layout.item_language, { ItemLanguageBinding(it, null) }) {
    fun getItems(): List<LanguageItem> = items

    override fun bind(binding: ItemLanguageBinding, item: LanguageItem, position: Int) {
        binding.imgFlag.setImageResource(item.flag)
        binding.tvName.text = item.name
        binding.imgSelect.visibility = if (item.isSelected) View.VISIBLE else View.INVISIBLE
        binding.root.setOnClickListener { onClick(item) }
    }
}
