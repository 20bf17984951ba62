/*
 * Application startup that builds one AdsConfig from string resources and then brings up the ad
 * and tracking SDKs from it in a fixed order. AdsManager gets the config first, then Adjust
 * follows if enabled, then AppLovin MAX and Google Mobile Ads, then app-open ads, and finally r_2
 * with the Facebook client token. The instance and default preferences are kept in static fields
 * for the rest of the app. A companion helper maps the device language onto one of 22 bundled
 * LanguageItem entries.
 */
package com.jalvetor.paint.sketch.ardrawing.app

import adjusttracker.AdjustTracker
import admobads.AdmobHelper
import admobads.AdmobInitListener
import adsapp.AdsApplication
import adsconfig.AdjustSetup
import adsconfig.AdsConfig
import adsmanager.AdsManager
import adsmanager.MaxInitListener
import adsvariant.AdsVariant

import android.annotation.SuppressLint
import android.app.Application
import android.content.SharedPreferences
import android.content.res.Resources
import android.os.Build
import android.preference.PreferenceManager
import android.util.Log
import android.webkit.WebView

import androidx.lifecycle.ProcessLifecycleOwner

import attribution.AttributionListener

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import com.ads.amx.admob.AppOpenManager
import com.ads.amx.applovin.AppOpenMax
import com.applovin.sdk.AppLovinSdk
import com.jalvetor.paint.sketch.ardrawing.R
import com.jalvetor.paint.sketch.ardrawing.ui.component.splash.SplashActivity
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration

import d8.r_2

import eventfailure.EventFailureListener
import eventtracking.EventSuccessListener

import languages.LanguageItem

import maxads.MaxAdsHelper

import sdkinit.SdkInitCallback

import sessiontracking.SessionFailureListener
import sessiontracking.SessionSuccessListener

class GlobalApp : AdsApplication() {
    override fun onCreate() {
        super.onCreate()
        // instance and preferences are set first, so code running later in onCreate can already
        // use them; both are null until onCreate runs.
        instance = this
        preferences = PreferenceManager.getDefaultSharedPreferences(this)
        // The fields set below are read back through config in the rest of onCreate, so new
        // settings belong before the AdsManager hand-off.
        adsConfig = AdsConfig(this, 0)
        adsConfig.adjustSetup = AdjustSetup(resources.getString(R.string.adjust_token))
        adsConfig.facebookClientToken = resources.getString(R.string.facebook_client_token)
        adsConfig.eventToken = resources.getString(R.string.event_token)
        adsConfig.appOpenAdId = ""
        adsConfig.appOpenEnabled = true
        // Adjust Ad
        val adManager = AdsManager.getInstance()
        val config = adsConfig
        if (config == null) {
            throw RuntimeException("Cant not set GamAdConfig null")
        }
        // AdsManager gets the config before Adjust setup, which reads the application back through
        // adManager.config.
        adManager.config = config
        AdsVariant.variantDev = config.variantDev
        Log.i("AmxAd", "Config variant dev: " + AdsVariant.variantDev)
        val adjustToken = config.adjustSetup
        // Adjust is set up only when an AdjustSetup exists and reports enabled; otherwise
        // AdjustTracker.enabled is left as it was.
        if (adjustToken != null && adjustToken.enabled) {
            Log.i("AmxAd", "init adjust")
            AdjustTracker.enabled = true
            val adjustAppToken = config.adjustSetup.token
            // variantDev picks the Adjust environment: true gives sandbox, and false gives
            // production.
            val environment = if (config.variantDev) "sandbox" else "production"
            Log.i("Application", "setupAdjust: $environment")
            val adjustConfig = AdjustConfig(adManager.config.application, adjustAppToken, environment)
            adjustConfig.setLogLevel(LogLevel.VERBOSE)
            adjustConfig.setPreinstallTrackingEnabled(true)
            adjustConfig.setOnAttributionChangedListener(AttributionListener())
            adjustConfig.setOnEventTrackingSucceededListener(EventSuccessListener())
            adjustConfig.setOnEventTrackingFailedListener(EventFailureListener())
            adjustConfig.setOnSessionTrackingSucceededListener(SessionSuccessListener())
            adjustConfig.setOnSessionTrackingFailedListener(SessionFailureListener())
            adjustConfig.setSendInBackground(true)
            // All listeners and options are attached to adjustConfig before Adjust.onCreate
            // receives it.
            Adjust.onCreate(adjustConfig)
            // Registered only inside this branch, so no Adjust lifecycle callbacks are added when
            // Adjust is off.
            adManager.config.application.registerActivityLifecycleCallbacks(AdsManager.AdjustLifecycleCallbacks())
        }
        val adLoader = MaxAdsHelper.getInstance()
        val applovinInitializer = MaxInitListener(adManager)
        val eventToken = config.eventToken
        // Secondary processes need their own WebView data directory
        if (Build.VERSION.SDK_INT >= 28) {
            // Application.getProcessName exists only from API 28, hence the version check; the
            // main process, whose name equals the package name, keeps the default directory.
            val processName = Application.getProcessName()
            if (packageName != processName) {
                WebView.setDataDirectorySuffix(processName)
            }
        }
        val appLovinSdk = AppLovinSdk.getInstance(this)
        // mediationProvider is set on the SDK instance before initializeSdk is called.
        appLovinSdk.mediationProvider = "max"
        AppLovinSdk.initializeSdk(this, (SdkInitCallback(
            applovinInitializer,
            14
        )))
        // The MAX helper gets the event token and this Application as its context after
        // initializeSdk has been called.
        adLoader.eventToken = eventToken
        adLoader.context = this
        val adsHelper = AdmobHelper.getInstance()
        val testDeviceIds = config.testDevices
        if (Build.VERSION.SDK_INT >= 28) {
            val processName2 = Application.getProcessName()
            if (packageName != processName2) {
                WebView.setDataDirectorySuffix(processName2)
            }
        }
        MobileAds.initialize(this, AdmobInitListener(0))
        // Test device ids from the config are applied through a RequestConfiguration after
        // MobileAds.initialize is called.
        MobileAds.setRequestConfiguration(
            RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build()
        )
        adsHelper.eventToken = eventToken
        adsHelper.context = this
        // appOpenEnabled is set to true earlier in onCreate, so this block runs unless that
        // assignment changes.
        if (config.appOpenEnabled) {
            val manager = AppOpenManager.getInstance()
            val application = config.application
            val appOpenAdId = config.appOpenAdId
            // busy is reset, and the manager is registered both for activity lifecycle callbacks
            // and as a process lifecycle observer, before its ad id is set.
            manager.busy = false
            manager.application = application
            application.registerActivityLifecycleCallbacks(manager)
            ProcessLifecycleOwner.get().lifecycle.addObserver(manager)
            manager.appOpenAdId = appOpenAdId
        }
        // The Facebook client token goes into r_2.f before r_2.k(this) is called with the
        // application.
        r_2.f = config.facebookClientToken
        r_2.k(this)
        // Both helpers are marked initialized here, straight after their setup calls return.
        AdmobHelper.getInstance().initialized = true
        MaxAdsHelper.getInstance().initialized = true
        val appOpenManager = AppOpenManager.getInstance()
        Log.d("AppOpenManager", "disableAppResumeWithActivity: " + SplashActivity::class.java.name)
        // SplashActivity is added to the disabled lists of both the admob and the applovin
        // app-open managers, which the logs name as disabling app resume for that activity.
        appOpenManager.disabledActivities.add(SplashActivity::class.java)
        val appOpenMax = AppOpenMax.getInstance()
        Log.d("AppOpenMax", "disableAppResumeWithActivity: " + SplashActivity::class.java.name)
        appOpenMax.disabledActivities.add(SplashActivity::class.java)
    }

    /** The device's language when the app offers it, else null; the language screen lists it first. */
    fun getSavedLanguage(): LanguageItem? = findSystemLanguage()

    companion object {
        // Static references to the Application and its preferences; lint's static field leak
        // warning is suppressed because an Application lives as long as its process.
        @SuppressLint("StaticFieldLeak")
        @JvmField
        var instance: GlobalApp? = null

        @SuppressLint("StaticFieldLeak")
        @JvmField
        var preferences: SharedPreferences? = null

        @JvmStatic
        fun findSystemLanguage(): LanguageItem? {
            // API 24 added the locale list, whose first entry is the primary language; older
            // versions read the single locale field.
            val language = if (Build.VERSION.SDK_INT >= 24) {
                Resources.getSystem().configuration.locales[0].language
            } else {
                Resources.getSystem().configuration.locale.language
            }
            // lstLang and languages hold the same 22 codes. A code added only to lstLang matches
            // nothing and returns null, and one added only to languages is never returned.
            val lstLang: MutableList<String> = ArrayList()
            lstLang.add("cs")
            lstLang.add("de")
            lstLang.add("en")
            lstLang.add("es")
            lstLang.add("fil")
            lstLang.add("fr")
            lstLang.add("hi")
            lstLang.add("hr")
            lstLang.add("in")
            lstLang.add("it")
            lstLang.add("ko")
            lstLang.add("ja")
            lstLang.add("ms")
            lstLang.add("nl")
            lstLang.add("pl")
            lstLang.add("pt")
            lstLang.add("ru")
            lstLang.add("sr")
            lstLang.add("sv")
            lstLang.add("tr")
            lstLang.add("vi")
            lstLang.add("zh")
            // A language outside lstLang is replaced so that no item can match; for example, fr
            // returns the French item, while ar returns null.
            val currentLanguage = if (lstLang.contains(language)) language else ""
            val languages: MutableList<LanguageItem> = ArrayList()
            languages.add(LanguageItem("Hindi", "hi", false, R.drawable.ic_hindi))
            languages.add(LanguageItem("Spanish", "es", false, R.drawable.ic_spanish))
            languages.add(LanguageItem("Croatian", "hr", false, R.drawable.ic_croatia))
            languages.add(LanguageItem("Czech", "cs", false, R.drawable.ic_czech_republic))
            languages.add(LanguageItem("Dutch", "nl", false, R.drawable.ic_dutch))
            languages.add(LanguageItem("English", "en", false, R.drawable.ic_english))
            languages.add(LanguageItem("Filipino", "fil", false, R.drawable.ic_filipino))
            languages.add(LanguageItem("French", "fr", false, R.drawable.ic_france))
            languages.add(LanguageItem("German", "de", false, R.drawable.ic_german))
            languages.add(LanguageItem("Indonesian", "in", false, R.drawable.ic_indonesian))
            languages.add(LanguageItem("Italian", "it", false, R.drawable.ic_italian))
            languages.add(LanguageItem("Japanese", "ja", false, R.drawable.ic_japanese))
            languages.add(LanguageItem("Korean", "ko", false, R.drawable.ic_korean))
            languages.add(LanguageItem("Malay", "ms", false, R.drawable.ic_malay))
            languages.add(LanguageItem("Polish", "pl", false, R.drawable.ic_polish))
            languages.add(LanguageItem("Portuguese", "pt", false, R.drawable.ic_portugal))
            languages.add(LanguageItem("Russian", "ru", false, R.drawable.ic_russian))
            languages.add(LanguageItem("Serbian", "sr", false, R.drawable.ic_serbian))
            languages.add(LanguageItem("Swedish", "sv", false, R.drawable.ic_swedish))
            languages.add(LanguageItem("Turkish", "tr", false, R.drawable.ic_turkish))
            languages.add(LanguageItem("Vietnamese", "vi", false, R.drawable.ic_vietnamese))
            languages.add(LanguageItem("China", "zh", false, R.drawable.ic_china))

            // The first item whose code equals the language is returned; codes are unique, so the
            // order of the list does not affect the result.
            for (item in languages) {
                if (currentLanguage == item.code) {
                    return item
                }
            }
            return null
        }
    }
}
