package com.jalvetor.paint.sketch.ardrawing.ui.component.splash

import android.content.Intent
import android.os.Handler
import android.os.Looper
import base.BaseActivity
import com.jalvetor.paint.sketch.ardrawing.R
import com.jalvetor.paint.sketch.ardrawing.ui.component.language.LanguageActivity
import com.jalvetor.paint.sketch.ardrawing.ui.component.main.MainActivity
import com.jalvetor.paint.sketch.ardrawing.ui.component.onboarding.OnBoardingActivity
import databinding.ActivitySplashBinding

/**
 * Start screen. First run goes to the language picker, then onboarding until it is done, then home.
 */
class SplashActivity : BaseActivity<ActivitySplashBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_splash

    override fun setupViews() {
        Handler(Looper.getMainLooper()).postDelayed({ openNext() }, 1500)
    }

    private fun openNext() {
        // Left during the delay: open nothing.
        if (isFinishing) return
        val next = when {
            preferences.getString(KEY_LANGUAGE, null) == null -> LanguageActivity::class.java
            !preferences.getBoolean("KEY_FIRST_ON_BOARDING", false) -> OnBoardingActivity::class.java
            else -> MainActivity::class.java
        }
        val intent = Intent(this, next)
        intent.putExtra("key_tracking_screen_from", "SplashActivity")
        startActivity(intent)
        finish()
    }
}
