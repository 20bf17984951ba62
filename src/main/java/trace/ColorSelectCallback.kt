/*
 * Ignores taps while the activity is locked or has no colour adapter; otherwise flags only the
 * tapped row as selected and redraws the whole list.
 */
package trace

import com.jalvetor.paint.sketch.ardrawing.ui.component.trace.TraceActivity

// Marks the tapped colour as the selected one.
class ColorSelectCallback(private val activity: TraceActivity) : (Int) -> Unit {
    override fun invoke(position: Int) {
        if (activity.locked) return
        val adapter = activity.colorAdapter ?: return
        adapter.items.forEachIndexed { i, item -> item.selected = i == position }
        adapter.notifyDataSetChanged()
    }
}
