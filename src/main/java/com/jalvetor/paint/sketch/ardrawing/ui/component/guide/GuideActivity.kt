/*
 * Runs a two-page how-to-use tutorial in a ViewPager2, swapping two indicator images as the page
 * changes, and may load a collapsible banner at the bottom. The banner is requested only when the
 * device is online and the remote config flag on_banner_tutorial is true; otherwise the banner
 * frame is hidden. Skip opens MainActivity and finishes the guide.
 */
package com.jalvetor.paint.sketch.ardrawing.ui.component.guide

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.ViewPager2
import androidx.viewpager2.widget.MarginPageTransformer
import adapters.GuidePagerAdapter
import admob.AdManager
import admob.BannerAdListener
import ads.AdLayoutHolder
import ads.AdsConfig
import com.jalvetor.paint.sketch.ardrawing.R
import com.jalvetor.paint.sketch.ardrawing.ui.component.main.MainActivity
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import java.util.UUID
import databinding.ActivityGuideBinding
import model.HowToUseItem
import utils.ConnectionUtils
import tracking.TrackingManager
import base.BaseActivity
import tutorial.GuidePageTransformer

class GuideActivity : BaseActivity<ActivityGuideBinding>() {
    private var adapter: GuidePagerAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_guide
    }

    override fun setupViews() {
        adapter = GuidePagerAdapter(1)

        binding.vpTutorial.adapter = adapter
        // Turning off clipping and keeping up to three offscreen pages leaves neighbouring pages
        // laid out and drawn beside the current one, where the page transformers can place them.
        binding.vpTutorial.clipToPadding = false
        binding.vpTutorial.clipChildren = false
        binding.vpTutorial.offscreenPageLimit = 3
        // The first child of a ViewPager2 is its internal RecyclerView, so this sets that list's
        // overscroll effect to always show.
        binding.vpTutorial.getChildAt(0).overScrollMode = View.OVER_SCROLL_ALWAYS
        // Transformers run in the order they are added: the 40-pixel margin is applied first, then
        // GuidePageTransformer.
        val compositePageTransformer = CompositePageTransformer().apply {
            addTransformer(MarginPageTransformer(40))
            addTransformer(GuidePageTransformer())
        }
        binding.vpTutorial.setPageTransformer(compositePageTransformer)
        binding.vpTutorial.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            @SuppressLint("InvalidAnalyticsName", "UseCompatLoadingForDrawables")
            override fun onPageSelected(position: Int) {
                // Positions match the two items added below: 0 highlights the first indicator and
                // 1 the second, while any other position leaves both as they are.
                when (position) {
                    0 -> {
                        binding.imgTutor1.setImageResource(R.drawable.ic_view_select_tutorial)
                        binding.imgTutor2.setImageResource(R.drawable.ic_view_un_select)
                    }

                    1 -> {
                        binding.imgTutor1.setImageResource(R.drawable.ic_view_un_select)
                        binding.imgTutor2.setImageResource(R.drawable.ic_view_select_tutorial)
                    }


                    else -> {}
                }
            }
        })
        // Each tutorial page is built from three string resources and two drawables.
        val listSeri = ArrayList<HowToUseItem>().apply {
            add(HowToUseItem(
                R.string.how_to_use_sketch,
                R.string.subtext_sketch_1,
                R.string.subtext_sketch_2,
                R.drawable.image_sketch_1,
                R.drawable.image_sketch_2))
            add(HowToUseItem(
                R.string.how_to_use_trace,
                R.string.subtext_trace_1,
                R.string.subtext_trace_2,
                R.drawable.image_trace_1,
                R.drawable.image_trace_2))
        }
        adapter?.setItems(listSeri)

        val frBanner = binding.frBanner
        // The flag defaults to false, so a disabled remote config or an exception while reading it
        // keeps the banner off.
        var isOnBannerTutor = false
        try {
            if (AdsConfig.isRemoteConfigEnabled) {
                isOnBannerTutor = AdsConfig.remoteConfig.getBoolean("on_banner_tutorial")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (ConnectionUtils.isConnected(this) && isOnBannerTutor) {
            val adManager = AdManager.getInstance()
            val adLayoutHolder = AdLayoutHolder(frBanner)
            // Both views must exist in the inflated layout, because the !! throws if either id is
            // missing.
            val bannerContainer = findViewById<FrameLayout>(R.id.banner_container)!!
            val shimmerBanner = findViewById<ShimmerFrameLayout>(R.id.shimmer_container_banner)!!
            // A warning is shown when the test id list contains the ad unit id about to be loaded.
            if (resources.getStringArray(R.array.list_id_test).contains("YOUR_BANNER_AD_UNIT_ID")) {
                AdManager.showTestAdIdWarning(this, "YOUR_BANNER_AD_UNIT_ID")
            }
            TrackingManager.getInstance()
            shimmerBanner.visibility = View.VISIBLE
            shimmerBanner.startShimmer()
            try {
                val adView = AdView(this)
                adView.adUnitId = "YOUR_BANNER_AD_UNIT_ID"
                bannerContainer.addView(adView)
                val adSize = AdManager.getAdSize(this, false, "")
                // The ad size height is in dp, and multiplying by the system density and adding
                // 0.5 before truncating rounds it to pixels. For example, 50 dp at density 2.75
                // gives 137.5 + 0.5, which becomes 138 px, so the shimmer placeholder matches the
                // banner height.
                shimmerBanner.layoutParams.height =
                    (adSize.height * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
                adView.setAdSize(adSize)
                adView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                val builder = AdRequest.Builder()
                val bundle = Bundle()
                // The collapsible extras ask for a banner that collapses toward the bottom, and
                // each load sends a fresh random request id.
                bundle.putString("collapsible", "bottom")
                bundle.putString("collapsible_request_id", UUID.randomUUID().toString())
                builder.addNetworkExtrasBundle(AdMobAdapter::class.java, bundle)
                adView.loadAd(builder.build())
                // BannerAdListener is given the ad manager, shimmer, container, holder and view,
                // so the load callbacks can update them.
                adView.adListener = BannerAdListener(adManager, shimmerBanner, bannerContainer, adLayoutHolder, adView)
            } catch (e: Exception) {
                // A failure while building or loading the banner is only printed, and the guide
                // pages keep working.
                e.printStackTrace()
            }
        } else {
            frBanner.visibility = View.GONE
        }
    }

    override fun setupListeners() {
        binding.btSkip.setOnClickListener {
            val intent = Intent(this, MainActivity::class.java)
            // MainActivity is started before finish, so the guide does not stay on the back stack.
            startActivity(intent)
            finish()
        }
    }
}
