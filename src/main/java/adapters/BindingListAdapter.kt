package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/** The app's list adapters: a list of items, each row bound on the binding of its layout. */
abstract class BindingListAdapter<T, B : ViewDataBinding>(
    private val layoutId: Int,
    private val createBinding: (View) -> B
) : RecyclerView.Adapter<BindingListAdapter.Holder<B>>() {
    // Named itemList on the JVM so that the language list can keep its getItems().
    @get:JvmName("itemList")
    val items = ArrayList<T>()

    class Holder<B : ViewDataBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root)

    fun setItems(list: List<T>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder<B> =
        Holder(createBinding(LayoutInflater.from(parent.context).inflate(layoutId, parent, false)))

    override fun onBindViewHolder(holder: Holder<B>, position: Int) = bind(holder.binding, items[position], position)

    abstract fun bind(binding: B, item: T, position: Int)
}
