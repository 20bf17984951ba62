/*
 * Drives the home screen, where sketch, trace and guide sit behind one shared interstitial held in
 * AdCache, and settings opens a popup. setupViews registers as AdCache.homeListener, attaches any
 * cached home native ad, schedules the consent dialog when it applies and preloads the
 * interstitial when remote config turns on_inter_home on. When the device is online and an
 * interstitial is cached, a button shows it with a callback that opens the target, drops the used
 * ad and preloads the next one. Otherwise the target opens at once. onResume clears the list
 * native ad and then reloads it or refreshes the language screen's frame.
 */
package com.jalvetor.paint.sketch.ardrawing.ui.component.main

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import com.jalvetor.paint.sketch.ardrawing.R
import com.jalvetor.paint.sketch.ardrawing.ui.component.choose_object.ChooseObjectActivity
import com.jalvetor.paint.sketch.ardrawing.ui.component.guide.GuideActivity
import ads.AdCache
import ads.AdLoadListener
import ads.AdsConfig
import ads.NativeAdLoadListener
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import databinding.ActivityMainBinding
import logging.Logger
import utils.ViewUtils
import base.BaseActivity
import adloader.AdLoader
import utils.ConnectionUtils

class MainActivity : BaseActivity<ActivityMainBinding>(), AdLoadListener {
    /**
     * Set when the home ad is attached; openObjectMode and openGuide reset it together with
     * nativeAdHome.
     */
    private var adShown = false

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    override fun setupViews() {
        AdCache.homeListener = this
        loadNativeAd()
        // The dialog is scheduled only if neither key_confirm_consent nor key_is_user_global is
        // stored as true, and either remote config is disabled or its on_show_dialog_consent flag
        // is on; a config read that throws counts as off.
        if (!preferences.getBoolean("key_confirm_consent", false) &&
            !preferences.getBoolean("key_is_user_global", false) &&
            try {
                !AdsConfig.isRemoteConfigEnabled || AdsConfig.remoteConfig.getBoolean(
                    "on_show_dialog_consent"
                )
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        ) {
            // Runs five seconds later on the main thread and does nothing unless UMPManager is
            // initialised by then.
            Handler(Looper.getMainLooper()).postDelayed({
                if (UMPManager.isInit) {
                    UMPManager.instance!!.showDialog(this)
                }
            }, 5000)
        }
        // Stays off when remote config is disabled or reading it throws, so no interstitial is
        // preloaded in those cases.
        var onInterHome = false
        try {
            if (AdsConfig.isRemoteConfigEnabled) {
                onInterHome = AdsConfig.remoteConfig.getBoolean("on_inter_home")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The null check keeps an interstitial cached on an earlier visit rather than loading a
        // second one.
        if (onInterHome && ConnectionUtils.isConnected(this) && AdCache.interstitialAd == null) {
            AdCache.interstitialAd = AdLoader.instance.loadInterstitial(this, "YOUR_INTER_HOME_AD_UNIT_ID")
        }
    }

    override fun setupListeners() {
        binding.btnSketch.setOnClickListener {
            // With no connection or no cached ad, sketch mode opens directly; otherwise
            // SketchAdListener opens it once the ad closes or fails to show.
            if (ConnectionUtils.isConnected(this) && AdCache.interstitialAd != null) {
                AdCache.interstitialAd?.setFullScreenContentCallback(SketchAdListener(this))
                AdCache.interstitialAd?.show(this)
            } else {
                openObjectMode("KEY_MODE_SKETCH")
            }
        }
        binding.btnGuide.setOnClickListener {
            // Same gate as the sketch button, with GuideAdListener opening the guide afterwards.
            if (ConnectionUtils.isConnected(this) && AdCache.interstitialAd != null) {
                AdCache.interstitialAd?.setFullScreenContentCallback(GuideAdListener(this))
                AdCache.interstitialAd?.show(this)
            } else {
                openGuide()
            }
        }
        binding.btnSetting.setOnClickListener {
            showPopupOptionSetting(
                allowBackPressed = false,
                allowBackgroundNavigate = true
            )
        }
        binding.btnTrace.setOnClickListener {
            // Same gate again, with TraceAdListener opening trace mode afterwards.
            if (ConnectionUtils.isConnected(this) && AdCache.interstitialAd != null) {
                AdCache.interstitialAd?.setFullScreenContentCallback(TraceAdListener(this))
                AdCache.interstitialAd?.show(this)
            } else {
                openObjectMode("KEY_MODE_TRACE")
            }
        }
    }

    /**
     * Drops the cached home ad and unregisters this screen from AdCache before it leaves. The mode
     * travels under KEY_MODE and the source under key_tracking_screen_from.
     */
    fun openObjectMode(mode: String) {
        adShown = false
        AdCache.nativeAdHome = null
        AdCache.release(this)
        val bundle = Bundle()
        bundle.putString("KEY_MODE", mode)
        val intent = Intent(this, ChooseObjectActivity::class.java).apply {
            // This activity is not finished, so it stays under the opened screen.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            putExtra("key_tracking_screen_from", "MainActivity")
            putExtras(bundle)
        }
        startActivity(intent)
    }

    /**
     * Does the same cleanup as openObjectMode, then opens GuideActivity with no mode extra.
     */
    fun openGuide() {
        adShown = false
        AdCache.nativeAdHome = null
        AdCache.release(this)
        val intent = Intent(this, GuideActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            putExtra("key_tracking_screen_from", "MainActivity")
        }
        startActivity(intent)
    }
    /**
     * Attaches the ad already held in AdCache.nativeAdHome without requesting one; onAdLoaded
     * calls it again once the cache reports an ad.
     */
    fun loadNativeAd() {
        val nativeAd = AdCache.nativeAdHome
        // When adShown is already true the else branch runs and hides the frame, even though an ad
        // is cached.
        if (nativeAd != null && !adShown) {
            Logger.instance.debug("initAdmob: ${AdCache.nativeAdHome}")
            ViewUtils.show(binding.frAds)
            adShown = true
            // The frame keeps one ad: an earlier ad view goes first. A View can have only one
            // parent, so the ad is detached from any previous container before addView.
            binding.frAds.removeAllViews()
            if (nativeAd.parent != null) {
                (nativeAd.parent as ViewGroup).removeAllViews()
            }
            binding.frAds.addView(nativeAd)
        } else {
            ViewUtils.hide(binding.frAds)
            Logger.instance.info("LanguageActivity initAds nativeAdViewLanguage = ${AdCache.nativeAdHome} - nativeAdHome = ${AdCache.nativeAdHome}")
        }
    }

    /**
     * Only toggles visibility from the cache state; the attached view is left as is.
     */
    override fun refreshAds() {
        if (AdCache.nativeAdHome != null) {
            ViewUtils.show(binding.frAds)
        } else {
            ViewUtils.hide(binding.frAds)
        }
    }
    override fun onAdLoaded() {
        loadNativeAd()
    }

    override fun onResume() {
        super.onResume()
        // Clearing the cached list ad on each resume makes every return to this screen request a
        // new one.
        AdCache.nativeAdList = null
        if (AdCache.nativeAdList == null) {
            val onNativeList: Boolean = try {
                if (AdsConfig.isRemoteConfigEnabled) {
                    AdsConfig.remoteConfig.getBoolean("on_native_list_category")
                } else {
                    false
                }
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
            // When loading is off or the device is offline, the language screen is told to
            // re-check its ad frame, if it is still registered.
            if (onNativeList && ConnectionUtils.isConnected(this)) {
                AdLoader.instance.loadNativeAd(
                    this,
                    "YOUR_NATIVE_LIST_AD_UNIT_ID",
                    R.layout.layout_native_list,
                    NativeAdLoadListener()
                )
            } else {
                AdCache.languageListener?.refreshAds()
            }
        }
    }

    // Opens the guide after the interstitial and preloads the next one
    class GuideAdListener(
        private val mainActivity: MainActivity
    ) : FullScreenContentCallback() {
        /**
         * openGuide runs first, so the guide opens even if the preload below fails.
         */
        override fun onAdDismissedFullScreenContent() {
            mainActivity.openGuide()
            // The shown interstitial can't be reused, and clearing it here lets the null check
            // below pass so a fresh one loads.
            AdCache.interstitialAd = null
            // Remote config is read again, so a changed on_inter_home value applies to this
            // preload; a read that throws counts as off.
            val onInterHome = try {
                if (AdsConfig.isRemoteConfigEnabled) {
                    AdsConfig.remoteConfig.getBoolean("on_inter_home")
                } else {
                    false
                }
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
            if (onInterHome && ConnectionUtils.isConnected(mainActivity) && AdCache.interstitialAd == null) {
                AdCache.interstitialAd = AdLoader.instance.loadInterstitial(
                    mainActivity,
                    "YOUR_INTER_HOME_AD_UNIT_ID"
                )
            }
        }

        /**
         * Same steps as the dismissal, so both paths end on the guide with the used ad discarded.
         */
        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            mainActivity.openGuide()
            AdCache.interstitialAd = null
            val onInterHome = try {
                if (AdsConfig.isRemoteConfigEnabled) {
                    AdsConfig.remoteConfig.getBoolean("on_inter_home")
                } else {
                    false
                }
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
            if (onInterHome && ConnectionUtils.isConnected(mainActivity) && AdCache.interstitialAd == null) {
                AdCache.interstitialAd = AdLoader.instance.loadInterstitial(
                    mainActivity,
                    "YOUR_INTER_HOME_AD_UNIT_ID"
                )
            }
        }
    }

    // Opens trace mode after the interstitial and preloads the next one
    class TraceAdListener(
        private val mainActivity: MainActivity
    ) : FullScreenContentCallback() {
        /**
         * Same order as in GuideAdListener: trace mode opens, the used ad is cleared, then a new
         * one is preloaded if allowed.
         */
        override fun onAdDismissedFullScreenContent() {
            mainActivity.openObjectMode("KEY_MODE_TRACE")
            AdCache.interstitialAd = null
            val onInterHome = try {
                if (AdsConfig.isRemoteConfigEnabled) {
                    AdsConfig.remoteConfig.getBoolean("on_inter_home")
                } else {
                    false
                }
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
            if (onInterHome && ConnectionUtils.isConnected(mainActivity) && AdCache.interstitialAd == null) {
                AdCache.interstitialAd = AdLoader.instance.loadInterstitial(
                    mainActivity,
                    "YOUR_INTER_HOME_AD_UNIT_ID"
                )
            }
        }

        /**
         * Same steps as the dismissal: trace mode opens and the used ad is dropped.
         */
        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            mainActivity.openObjectMode("KEY_MODE_TRACE")
            AdCache.interstitialAd = null
            val onInterHome = try {
                if (AdsConfig.isRemoteConfigEnabled) {
                    AdsConfig.remoteConfig.getBoolean("on_inter_home")
                } else {
                    false
                }
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
            if (onInterHome && ConnectionUtils.isConnected(mainActivity) && AdCache.interstitialAd == null) {
                AdCache.interstitialAd = AdLoader.instance.loadInterstitial(
                    mainActivity,
                    "YOUR_INTER_HOME_AD_UNIT_ID"
                )
            }
        }
    }

    // Opens sketch mode after the interstitial and preloads the next one
    class SketchAdListener(private val mainActivity: MainActivity) :
        FullScreenContentCallback() {
        /**
         * Same order as the other listeners, with sketch mode as the target.
         */
        override fun onAdDismissedFullScreenContent() {
            mainActivity.openObjectMode("KEY_MODE_SKETCH")
            AdCache.interstitialAd = null
            val onInterHome = try {
                if (AdsConfig.isRemoteConfigEnabled) {
                    AdsConfig.remoteConfig.getBoolean("on_inter_home")
                } else {
                    false
                }
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
            if (onInterHome && ConnectionUtils.isConnected(mainActivity) && AdCache.interstitialAd == null) {
                AdCache.interstitialAd =
                    AdLoader.instance.loadInterstitial(mainActivity, "YOUR_INTER_HOME_AD_UNIT_ID")
            }
        }

        /**
         * Same steps as the dismissal: sketch mode opens and the used ad is dropped.
         */
        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            mainActivity.openObjectMode("KEY_MODE_SKETCH")
            AdCache.interstitialAd = null
            val onInterHome = try {
                if (AdsConfig.isRemoteConfigEnabled) {
                    AdsConfig.remoteConfig.getBoolean("on_inter_home")
                } else {
                    false
                }
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
            if (onInterHome && ConnectionUtils.isConnected(mainActivity) && AdCache.interstitialAd == null) {
                AdCache.interstitialAd = AdLoader.instance.loadInterstitial(
                    mainActivity,
                    "YOUR_INTER_HOME_AD_UNIT_ID"
                )
            }
        }
    }
}
