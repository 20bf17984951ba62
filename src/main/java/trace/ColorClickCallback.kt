package trace

import android.graphics.Color
import com.jalvetor.paint.sketch.ardrawing.ui.component.trace.TraceActivity
import model.ColorItem

// Tints the trace image with the tapped colour; the transparent one clears the tint.
class ColorClickCallback(private val activity: TraceActivity) : (ColorItem) -> Unit {
    override fun invoke(item: ColorItem) {
        if (activity.locked) return
        val color = Color.parseColor(item.hex)
        activity.binding.traceView.setTint(if (Color.alpha(color) == 0) null else color)
    }
}
