package sketch

import android.graphics.Bitmap
import android.graphics.BitmapFactory

object BitmapUtils {
    const val MAX_SIZE = 1080

    // Decodes a file, halving the sample size until both sides are at most about MAX_SIZE.
    fun decodeFile(path: String): Bitmap? {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, bounds)
        val options = BitmapFactory.Options()
        options.inSampleSize = sampleSize(bounds.outWidth, bounds.outHeight)
        return BitmapFactory.decodeFile(path, options)
    }

    fun sampleSize(width: Int, height: Int): Int {
        var sample = 1
        while (width / sample > MAX_SIZE || height / sample > MAX_SIZE) sample *= 2
        return sample
    }
}
