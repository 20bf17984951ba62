package tutorial

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

// Shrinks the pages beside the current one to 85% height.
class GuidePageTransformer : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        val visible = (1 - abs(position)).coerceAtLeast(0f)
        page.scaleY = 0.85f + 0.15f * visible
    }
}
