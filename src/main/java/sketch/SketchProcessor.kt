/*
 * A Builder supplies a context and an optional bitmap. The first read of placeholderDrawable runs
 * the static sketch pipeline on that bitmap and wraps the result, and a null bitmap gives a null
 * drawable. The pipeline works on flat row-major int arrays, and boxBlur is two blurPass calls,
 * horizontal then vertical.
 */
package sketch

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import sticker.IconItem

// Turns a photo into a pencil sketch: grey, inverted and blurred, then colour-dodged.
class SketchProcessor(builder: Builder) {
    private val context = builder.context
    private val bitmap = builder.bitmap

    // Computed on first read, so callers on a background thread pay for it there.
    val placeholderDrawable: Drawable? by lazy {
        bitmap?.let { src ->
            val out = sketch(src)
            // Tags the bitmap with the screen density, so BitmapDrawable draws it at its pixel
            // size without rescaling.
            out.density = context.resources.displayMetrics.densityDpi
            BitmapDrawable(context.resources, out)
        }
    }

    val iconItems: List<IconItem> = emptyList()
    var icons: List<IconItem> = emptyList()

    class Builder(val context: Context, val bitmap: Bitmap?)

    companion object {
        const val BLUR_RADIUS = 4

        fun sketch(src: Bitmap): Bitmap {
            val w = src.width
            val h = src.height
            val px = IntArray(w * h)
            src.getPixels(px, 0, w, 0, 0, w, h)
            val grey = IntArray(px.size) { luminance(px[it]) }
            val inv = IntArray(grey.size) { 255 - grey[it] }
            val blurred = boxBlur(inv, w, h, BLUR_RADIUS)
            for (i in px.indices) {
                // Unblurred, dodge(g, 255 - g) is 255 for any g, so flat areas turn white; grey
                // shows only where the blur differs, e.g. grey 100 with blurred 120 gives
                // 100*255/135 = 188.
                val v = dodge(grey[i], blurred[i])
                px[i] = (px[i] and 0xFF000000.toInt()) or (v shl 16) or (v shl 8) or v
            }
            return Bitmap.createBitmap(px, w, h, Bitmap.Config.ARGB_8888)
        }

        fun luminance(argb: Int): Int =
            (299 * (argb shr 16 and 0xFF) + 587 * (argb shr 8 and 0xFF) + 114 * (argb and 0xFF)) / 1000

        // Colour dodge: base / (1 - blend), clamped to white.
        fun dodge(base: Int, blend: Int): Int =
            if (blend >= 255) 255 else minOf(255, base * 255 / (255 - blend))

        // Separable box blur of one channel; edges are clamped.
        fun boxBlur(values: IntArray, w: Int, h: Int, radius: Int): IntArray =
            blurPass(blurPass(values, w, h, radius, true), w, h, radius, false)

        private fun blurPass(src: IntArray, w: Int, h: Int, r: Int, horizontal: Boolean): IntArray {
            val out = IntArray(src.size)
            val lines = if (horizontal) h else w
            val len = if (horizontal) w else h
            val step = if (horizontal) 1 else w
            val size = 2 * r + 1
            for (line in 0 until lines) {
                val start = if (horizontal) line * w else line
                // Clamping the index repeats the edge pixel, so the window never reads past its
                // line; e.g. with r 4, index -3 reads pixel 0.
                fun at(i: Int) = src[start + i.coerceIn(0, len - 1) * step]
                var sum = 0
                for (i in -r..r) sum += at(i)
                for (i in 0 until len) {
                    // This is a running sum of 2r+1 values, 9 for radius 4, averaged by integer
                    // division; each step adds the value entering the window and drops the one
                    // leaving it.
                    out[start + i * step] = sum / size
                    sum += at(i + r + 1) - at(i - r)
                }
            }
            return out
        }
    }
}
