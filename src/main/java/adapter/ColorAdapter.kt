package adapter

import adapters.BindingListAdapter
import android.graphics.Color
import android.view.View
import com.jalvetor.paint.sketch.ardrawing.R
import databinding.ItemColorBinding
import model.ColorItem

// Colour swatches; a tap reports the colour and its position, the callbacks do the rest.
class ColorAdapter(
    private val onColorClick: (ColorItem) -> Unit,
    private val onColorSelect: (Int) -> Unit
) : BindingListAdapter<ColorItem, ItemColorBinding>(R.layout.item_color, { ItemColorBinding(it, null) }) {
    override fun bind(binding: ItemColorBinding, item: ColorItem, position: Int) {
        binding.viewColor.setBackgroundColor(Color.parseColor(item.hex))
        binding.imgSelected.visibility = if (item.selected) View.VISIBLE else View.GONE
        binding.root.setOnClickListener {
            onColorClick(item)
            onColorSelect(position)
        }
    }
}
