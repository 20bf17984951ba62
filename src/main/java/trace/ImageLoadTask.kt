/*
 * Runs as a coroutine body. It reads the processor's placeholder drawable on the calling
 * dispatcher and stores it on the activity. It then switches to the main thread to show that
 * drawable in the trace view and hide the loading animation.
 */
package trace

import android.view.View
import com.jalvetor.paint.sketch.ardrawing.ui.component.trace.TraceActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sticker.DrawableItem

// Sketches the picked photo off the main thread, then shows it at half opacity.
class ImageLoadTask(private val activity: TraceActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val drawable = activity.imageProcessor?.placeholderDrawable
        activity.traceDrawable = drawable
        // View changes are made only on the main thread, so this switch comes after the drawable
        // is obtained.
        withContext(Dispatchers.Main) {
            activity.binding.traceView.addItem(DrawableItem(drawable))
            activity.binding.traceView.alpha = 0.5f
            activity.binding.loadingAnimation.visibility = View.GONE
        }
    }
}
