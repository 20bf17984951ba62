// Stand-in for the in-house banner listener: a failed load stops the shimmer and hides the banner frame.
package admob

import ads.AdLayoutHolder
import android.view.View
import android.widget.FrameLayout
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

class BannerAdListener(
    adManager: AdManager,
    private val shimmer: ShimmerFrameLayout,
    private val container: FrameLayout,
    private val holder: AdLayoutHolder,
    private val adView: AdView,
) : AdListener() {
    override fun onAdFailedToLoad(error: LoadAdError) {
        shimmer.stopShimmer()
        shimmer.visibility = View.GONE
        container.removeView(adView)
        holder.frame.visibility = View.GONE
    }
}
