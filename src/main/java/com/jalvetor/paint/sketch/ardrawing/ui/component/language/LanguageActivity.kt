/*
 * Lets the user pick an app language and saves the chosen code under KEY_LANGUAGE in preferences.
 * setupViews builds six built-in entries plus any saved language, marks the stored code as
 * selected, moves that entry to the end of the list and scrolls to it. Tapping an item makes it
 * the only selected one and updates selectedLanguage. Done writes that code and opens MainActivity
 * when the screen was reached from SettingActivity, or OnBoardingActivity otherwise. The screen
 * registers as AdCache.languageListener so a native ad that loads later can fill the ad frame, and
 * it unregisters in onDestroy.
 */
package com.jalvetor.paint.sketch.ardrawing.ui.component.language

import android.content.Intent
import android.view.ViewGroup
import com.jalvetor.paint.sketch.ardrawing.R
import com.jalvetor.paint.sketch.ardrawing.app.GlobalApp
import com.jalvetor.paint.sketch.ardrawing.ui.component.main.MainActivity
import com.jalvetor.paint.sketch.ardrawing.ui.component.onboarding.OnBoardingActivity
import ads.AdCache
import ads.AdLoadListener
import databinding.ActivityLanguageBinding
import utils.ViewUtils
import adapter.LanguageAdapter
import base.BaseActivity
import languages.LanguageItem

class LanguageActivity : BaseActivity<ActivityLanguageBinding>(), AdLoadListener {
    private var adapter: LanguageAdapter? = null
    private var selectedLanguage: LanguageItem? = null
    /**
     * Set once an ad view has been attached, so a later onAdLoaded doesn't add it again; nothing
     * in this class resets it.
     */
    private var adShown = false
    /**
     * True only when the launching intent names SettingActivity as its source; it picks the Done
     * target and whether the task is cleared.
     */
    private var fromSettings = false

    override fun getLayoutId(): Int {
        return R.layout.activity_language
    }

    override fun setupViews() {
        if (intent.getStringExtra("key_tracking_screen_from") != null &&
            intent.getStringExtra("key_tracking_screen_from") == "SettingActivity") {
            fromSettings = true
        }

        // The click callback sets the flag on the tapped item and clears it on every item whose
        // name differs, then redraws the whole list; the trailing 1 is passed to LanguageAdapter
        // as is.
        adapter = LanguageAdapter(this, { item ->
            adapter?.let {
                for (i in it.getItems()) {
                    i.setSelected(i.getName() == item.getName())
                }
                it.notifyDataSetChanged()
            }
            selectedLanguage = item
        }, 1)
        binding.rvLanguages.adapter = adapter
        val listLanguage = arrayListOf<LanguageItem>()
        // Falls back to "en" when nothing is stored, so English is selected on a first run.
        val code = preferences.getString(KEY_LANGUAGE, "en")
        listLanguage.add(LanguageItem("English", "en", false, R.drawable.ic_english))
        listLanguage.add(LanguageItem("Hindi", "hi", false, R.drawable.ic_hindi))
        listLanguage.add(LanguageItem("Spanish", "es", false, R.drawable.ic_spanish))
        listLanguage.add(LanguageItem("French", "fr", false, R.drawable.ic_france))
        listLanguage.add(LanguageItem("Portuguese", "pt", false, R.drawable.ic_portugal))
        listLanguage.add(LanguageItem("Korean", "ko", false, R.drawable.ic_korean))
        // A saved language outside the built-in list replaces the last entry and goes first
        if (GlobalApp.instance?.getSavedLanguage() != null) {
            // The check relies on LanguageItem's equals, so a saved item that matches a built-in
            // entry leaves the list unchanged.
            if (!listLanguage.contains(GlobalApp.instance?.getSavedLanguage())) {
                listLanguage.remove(listLanguage[listLanguage.size - 1])
                GlobalApp.instance?.getSavedLanguage()?.let { listLanguage.add(0, it) }
            }
        }

        // The current language is marked selected and moved to the end of the list
        for (i in listLanguage.indices) {
            val item = listLanguage[i]
            if (code == item.getCode()) {
                item.setSelected(true)
                // The break right after the move stops the loop before it reads any shifted index;
                // for example, with code "es" the order becomes English, Hindi, French,
                // Portuguese, Korean, Spanish.
                listLanguage.remove(item)
                listLanguage.add(listLanguage.size, item)
                selectedLanguage = item
                break
            }
        }
        adapter?.setItems(listLanguage)
        // The last position is where the current language now sits.
        binding.rvLanguages.smoothScrollToPosition(listLanguage.size - 1)
        // Registering first lets onAdLoaded attach an ad that arrives later, while showNativeAd
        // handles one that is already cached.
        AdCache.languageListener = this
        showNativeAd()
    }

    override fun setupListeners() {
        binding.btnBack.setOnClickListener {
            onBackPressed()
        }
        binding.btnDone.setOnClickListener {
            // Saves the marked language, then the home screen restarts in it when opened from
            // settings; a first run goes on to onboarding.
            selectedLanguage?.let { preferences.edit().putString(KEY_LANGUAGE, it.code).apply() }
            val intent = Intent(this, if (fromSettings) MainActivity::class.java else OnBoardingActivity::class.java)
            if (fromSettings) {
                // NEW_TASK together with CLEAR_TASK ends every activity in the current task before
                // MainActivity starts.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            startActivity(intent)
            finish()
        }
    }
    fun showNativeAd() {
        val nativeAd = AdCache.nativeAdLanguage
        if (nativeAd != null && !adShown) {
            ViewUtils.show(binding.frAds)
            adShown = true
            binding.frAds.removeAllViews()
            // A View can have only one parent, so the cached ad is taken out of any earlier
            // container before addView.
            if (nativeAd.parent != null) {
                (nativeAd.parent as ViewGroup).removeAllViews()
            }
            binding.frAds.addView(nativeAd)
        } else {
            ViewUtils.hide(binding.frAds)
        }
    }

    /**
     * Only shows or hides the frame from the cache state; it never attaches or swaps the ad view.
     */
    override fun refreshAds() {
        if (AdCache.nativeAdLanguage != null) {
            ViewUtils.show(binding.frAds)
        } else {
            ViewUtils.hide(binding.frAds)
        }
    }

    override fun onAdLoaded() {
        showNativeAd()
    }

    override fun onDestroy() {
        // The cache stops holding this screen, so later refreshAds calls don't reach dead views.
        AdCache.release(this)
        super.onDestroy()
    }
}
