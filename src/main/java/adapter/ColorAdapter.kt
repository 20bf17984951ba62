package adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalvetor.paint.sketch.ardrawing.R
import databinding.ItemColorBinding
import model.ColorItem

// Colour swatches; a tap reports the colour and its position, the callbacks do the rest.
class ColorAdapter(
    private val onColorClick: (ColorItem) -> Unit,
    private val onColorSelect: (Int) -> Unit
) : RecyclerView.Adapter<ColorAdapter.Holder>() {
    val items = ArrayList<ColorItem>()

    class Holder(val binding: ItemColorBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_color, parent, false)
        val holder = Holder(ItemColorBinding(view, null))
        view.setOnClickListener {
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) {
                onColorClick(items[position])
                onColorSelect(position)
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.binding.viewColor.setBackgroundColor(Color.parseColor(item.hex))
        holder.binding.imgSelected.visibility = if (item.selected) View.VISIBLE else View.GONE
    }
}
