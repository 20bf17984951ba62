/*
 * Runs a four-page onboarding pager with dot indicators, a button that reads Next until the last
 * page and get_started there, a Skip button, and a native ad slot filled from the shared AdCache.
 * setupViews sets up the ViewPager2 and its page transformers. It also registers a page callback
 * that keeps currentPage, the dots, Skip's visibility and the ad slot in step with the selected
 * page, then gives the adapter four items and tries to attach the cached ad. The button moves
 * forward one page using currentPage, and on the last page it, like Skip, calls finishOnboarding,
 * which saves a preference flag and opens PermissionActivity. The adAttached flag lets the ad view
 * be added at most once per activity, whether loadNativeAd runs from setupViews or from
 * refreshAds.
 */
package com.jalvetor.paint.sketch.ardrawing.ui.component.onboarding

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.jalvetor.paint.sketch.ardrawing.R
import com.jalvetor.paint.sketch.ardrawing.ui.component.permision.PermissionActivity
import ads.AdCache
import ads.AdLoadListener
import databinding.ActivityOnboardingBinding
import model.OnBoardingItem
import base.BaseActivity
import extensions.hide
import extensions.setClickListener
import extensions.show
import adapters.OnBoardingAdapter
import tutorial.GuidePageTransformer

class OnBoardingActivity : BaseActivity<ActivityOnboardingBinding>(),
    AdLoadListener {

    /**
     * Kept as a field so that setItems can be called after the adapter is already attached to the
     * pager.
     */
    private var pagerAdapter: OnBoardingAdapter? = null
    /**
     * Mirrors the pager's selected position, 0 to 3. Only onPageSelected changes it, and the
     * button's click handler reads it to choose between moving forward and finishing.
     */
    private var currentPage = FIRST_PAGE_INDEX
    /**
     * Becomes true once the cached ad view is in frAds. From then on loadNativeAd returns at once,
     * so the same view is not removed and added again.
     */
    private var adAttached = false

    override fun getLayoutId() = R.layout.activity_onboarding

    override fun setupViews() {
        AdCache.addListener(this)
        binding.tvGetStart.text = getString(R.string.next)
        pagerAdapter = OnBoardingAdapter(0)
        binding.viewPager.adapter = pagerAdapter
        // With clipping off, neighbouring pages and transformed content can draw outside the
        // pager's padding, so the margin and transformer effects stay visible.
        binding.viewPager.clipToPadding = false
        binding.viewPager.clipChildren = false
        // A limit of 4 covers all four pages, so every page stays built and the transformers can
        // act on each one.
        binding.viewPager.offscreenPageLimit = 4
        // Child 0 of ViewPager2 is its internal RecyclerView, which is the view that actually
        // scrolls and draws overscroll effects.
        binding.viewPager.getChildAt(0).overScrollMode = View.OVER_SCROLL_ALWAYS
        val compositePageTransformer = CompositePageTransformer()
        // Adds a 40-pixel gap between neighbouring pages. CompositePageTransformer applies its
        // transformers in the order they were added, so the margin comes before
        // GuidePageTransformer.
        compositePageTransformer.addTransformer(MarginPageTransformer(40))
        compositePageTransformer.addTransformer(GuidePageTransformer())
        binding.viewPager.setPageTransformer(compositePageTransformer)
        binding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            @SuppressLint("InvalidAnalyticsName", "UseCompatLoadingForDrawables")
            override fun onPageSelected(position: Int) {
                // Each branch sets all four dots, so exactly one shows ic_view_select. A position
                // outside 0..3 leaves the screen unchanged.
                when (position) {
                    0 -> {
                        currentPage = FIRST_PAGE_INDEX
                        binding.tvGetStart.text = getString(R.string.next)
                        binding.dot1.setImageResource(R.drawable.ic_view_select)
                        binding.dot2.setImageResource(R.drawable.ic_view_un_select)
                        binding.dot3.setImageResource(R.drawable.ic_view_un_select)
                        binding.dot4.setImageResource(R.drawable.ic_view_un_select)
                        binding.tvSkip.visibility = View.VISIBLE
                        // The ad slot is shown only on the first and last pages, and only while
                        // the cache holds an ad. Pages 1 and 2 always hide it.
                        if (AdCache.nativeAd != null) {
                            binding.frAds.visibility = View.VISIBLE
                        } else {
                            binding.frAds.visibility = View.GONE
                        }
                    }

                    1 -> {
                        currentPage = FIRST_PAGE_INDEX + 1
                        binding.tvGetStart.text = getString(R.string.next)
                        binding.dot1.setImageResource(R.drawable.ic_view_un_select)
                        binding.dot2.setImageResource(R.drawable.ic_view_select)
                        binding.dot3.setImageResource(R.drawable.ic_view_un_select)
                        binding.dot4.setImageResource(R.drawable.ic_view_un_select)
                        binding.tvSkip.visibility = View.VISIBLE
                        binding.frAds.visibility = View.GONE
                    }

                    2 -> {
                        currentPage = FIRST_PAGE_INDEX + 2
                        binding.tvGetStart.text = getString(R.string.next)
                        binding.dot1.setImageResource(R.drawable.ic_view_un_select)
                        binding.dot2.setImageResource(R.drawable.ic_view_un_select)
                        binding.dot3.setImageResource(R.drawable.ic_view_select)
                        binding.dot4.setImageResource(R.drawable.ic_view_un_select)
                        binding.tvSkip.visibility = View.VISIBLE
                        binding.frAds.visibility = View.GONE
                    }

                    3 -> {
                        currentPage = FIRST_PAGE_INDEX + 3
                        binding.tvGetStart.text = getString(R.string.get_started)
                        binding.dot1.setImageResource(R.drawable.ic_view_un_select)
                        binding.dot2.setImageResource(R.drawable.ic_view_un_select)
                        binding.dot3.setImageResource(R.drawable.ic_view_un_select)
                        binding.dot4.setImageResource(R.drawable.ic_view_select)
                        // Skip is hidden here because on this page the main button already
                        // finishes onboarding.
                        binding.tvSkip.visibility = View.GONE
                        if (AdCache.nativeAd != null) {
                            binding.frAds.visibility = View.VISIBLE
                        } else {
                            binding.frAds.visibility = View.GONE
                        }
                    }
                }
            }
        })
        // Four items, one per page. The when branches and the FIRST_PAGE_INDEX + 3 check both
        // assume exactly this count.
        val onBoardingItems = ArrayList<OnBoardingItem>()
        onBoardingItems.add(
            OnBoardingItem(
                imageId = R.drawable.img_on_boarding_1,
                titleId = R.string.app_name,
                descriptionId = R.string.sub_onbroarding_1
            )
        )
        onBoardingItems.add(
            OnBoardingItem(
                imageId = R.drawable.img_on_boarding_2,
                titleId = R.string.app_name,
                descriptionId = R.string.sub_onbroarding_2
            )
        )
        onBoardingItems.add(
            OnBoardingItem(
                imageId = R.drawable.img_on_boarding_3,
                titleId = R.string.app_name,
                descriptionId = R.string.sub_onbroarding_3
            )
        )
        onBoardingItems.add(
            OnBoardingItem(
                imageId = R.drawable.img_on_boarding_4,
                titleId = R.string.app_name,
                descriptionId = R.string.sub_onbroarding_4
            )
        )

        pagerAdapter?.setItems(onBoardingItems)
        AdCache.listener = this
        // If the cache already holds an ad it is attached now. Otherwise the shimmer placeholder
        // shows until a later refreshAds call attaches it.
        loadNativeAd()
    }

    override fun setupListeners() {
        binding.tvGetStart.setClickListener {
            // Example: on page 2, currentPage is 2, so a tap sets currentItem to 3. onPageSelected
            // then sets currentPage to 3, and the next tap finishes onboarding.
            if (currentPage == FIRST_PAGE_INDEX + 3) {
                finishOnboarding(this)
            } else {
                binding.viewPager.currentItem = currentPage + 1
            }
        }

        binding.tvSkip.setClickListener {
            finishOnboarding(this)
        }
    }

    fun loadNativeAd() {
        // With no cached ad, or one already attached, this returns without touching frAds. The
        // shimmer shows only while no ad is attached.
        if (adAttached || AdCache.nativeAd == null) {
            if (!adAttached) binding.shimmerAds.shimmerNativeLarge.show()
            return
        }

        binding.shimmerAds.shimmerNativeLarge.hide()
        // Clears whatever the slot held before, so the ad is its only child.
        binding.frAds.removeAllViews()

        // The cached ad view may still be attached to another screen's container
        if (AdCache.nativeAd?.parent != null) {
            (AdCache.nativeAd?.parent as ViewGroup).removeAllViews()
        }
        binding.frAds.addView(AdCache.nativeAd)

        adAttached = true
    }


    /**
     * Only switches the shimmer on or off by whether the cache holds an ad. Attaching the ad view
     * is left to loadNativeAd.
     */
    override fun loadAd() {
        if (AdCache.nativeAd != null) {
            binding.shimmerAds.shimmerNativeLarge.hide()
        } else {
            binding.shimmerAds.shimmerNativeLarge.show()
        }
    }

    override fun refreshAds() {
        loadNativeAd()
    }

    companion object {
        private const val FIRST_PAGE_INDEX = 0

        /**
         * Both click handlers call this with the activity. apply() writes the flag without
         * waiting. The activity then finishes, so Back from PermissionActivity does not return to
         * onboarding.
         */
        fun finishOnboarding(activity: OnBoardingActivity) {
            // Remember that the onboarding has been completed
            activity.preferences.edit().putBoolean("KEY_FIRST_ON_BOARDING", true).apply()
            val intent = Intent(activity, PermissionActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra(
                "key_tracking_screen_from",
                "OnBoardingActivity"
            )
            activity.startActivity(intent)
            activity.finish()
        }
    }
}
