/*
 * Draws the item's drawable through two matrices. fit is rebuilt on each draw to centre the
 * drawable in the view, and transform, applied outside it, gathers drags and pinches in view
 * pixels. Touches feed a ScaleGestureDetector and a one-finger drag tracker that share lastX,
 * lastY and dragging. A tint becomes a ColorMatrix filter on the mutated drawable.
 */
package sticker

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Matrix
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View

// Shows one image fitted in the view; one finger moves it, two fingers scale it, unless locked.
class StickerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    var item: DrawableItem? = null
        private set
    var icons: List<IconItem> = emptyList()
        private set
    var locked = false
        private set
    var tint: Int? = null
        private set

    // The user's moves and scales, applied after fitting.
    val transform = Matrix()
    /**
     * It is rebuilt in every onDraw from the drawable and view sizes, so it follows view resizes.
     */
    private val fit = Matrix()
    private var lastX = 0f
    private var lastY = 0f
    private var dragging = false

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // Because transform acts outside fit, the detector's focus point in view pixels is the
            // correct pivot.
            transform.postScale(detector.scaleFactor, detector.scaleFactor, detector.focusX, detector.focusY)
            invalidate()
            return true
        }
    })

    fun addItem(item: DrawableItem) {
        transform.reset()
        replaceItem(item)
    }

    // Swaps the image and keeps where the user put it.
    fun replaceItem(item: DrawableItem) {
        // mutate keeps the colour filter from reaching other drawables that share this one's
        // constant state.
        item.drawable?.mutate()
        this.item = item
        applyTint()
        invalidate()
    }

    fun setIcons(icons: List<IconItem>?) {
        this.icons = icons.orEmpty()
    }

    fun setLocked(locked: Boolean) {
        this.locked = locked
        // Ends any drag in progress, so after unlocking the image cannot jump from a stale lastX
        // or lastY.
        dragging = false
    }

    // Dark parts take the colour, white stays white; null shows the image as it is.
    fun setTint(color: Int?) {
        tint = color
        applyTint()
        invalidate()
    }

    private fun applyTint() {
        val d = item?.drawable ?: return
        val c = tint
        d.colorFilter = if (c == null) null else ColorMatrixColorFilter(tintMatrix(c))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val d = item?.drawable ?: return
        // Drawables with no intrinsic size, such as a plain colour, are sized to the view instead.
        val w = if (d.intrinsicWidth > 0) d.intrinsicWidth else width
        val h = if (d.intrinsicHeight > 0) d.intrinsicHeight else height
        if (w <= 0 || h <= 0) return
        d.setBounds(0, 0, w, h)
        // Example: a 2000 by 1000 drawable in a 1000 by 1000 view scales by 0.5 to 1000 by 500 and
        // shifts down 250 to sit centred.
        fit.setRectToRect(RectF(0f, 0f, w.toFloat(), h.toFloat()), RectF(0f, 0f, width.toFloat(), height.toFloat()), Matrix.ScaleToFit.CENTER)
        canvas.save()
        canvas.concat(transform)
        canvas.concat(fit)
        d.draw(canvas)
        canvas.restore()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning false lets touches pass through while locked or empty.
        if (locked || item == null) return false
        scaleDetector.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.x
                lastY = event.y
                dragging = true
            }
            // A second finger stops the drag, so pinch movement is not also added as translation.
            MotionEvent.ACTION_POINTER_DOWN -> dragging = false
            // The finger left after a pinch goes on dragging from where it is.
            MotionEvent.ACTION_POINTER_UP -> if (event.pointerCount == 2) {
                // actionIndex is the lifting pointer, so the other of the two is kept; e.g.
                // lifting index 0 keeps index 1.
                val keep = if (event.actionIndex == 0) 1 else 0
                lastX = event.getX(keep)
                lastY = event.getY(keep)
                dragging = true
            }
            MotionEvent.ACTION_MOVE -> if (dragging && event.pointerCount == 1) {
                transform.postTranslate(event.x - lastX, event.y - lastY)
                lastX = event.x
                lastY = event.y
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> dragging = false
        }
        // Consuming the gesture keeps later MOVE and UP events arriving here.
        return true
    }

    companion object {
        // out = colour + (255 - colour) * luminance / 255 per channel; alpha kept.
        fun tintMatrix(color: Int): ColorMatrix {
            val rgb = intArrayOf(Color.red(color), Color.green(color), Color.blue(color))
            val m = FloatArray(20)
            for (i in 0..2) {
                // Worked example for red 200: a black pixel with luminance 0 gives 200, and a
                // white one gives 200 + 55 * 255 / 255 = 255.
                val k = (255 - rgb[i]) / 255f
                m[i * 5] = k * 0.299f
                m[i * 5 + 1] = k * 0.587f
                m[i * 5 + 2] = k * 0.114f
                m[i * 5 + 4] = rgb[i].toFloat()
            }
            // Row 3 copies alpha unchanged, and index 18 is its alpha coefficient.
            m[18] = 1f
            return ColorMatrix(m)
        }
    }
}
