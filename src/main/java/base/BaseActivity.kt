package base

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.KeyEvent
import androidx.activity.ComponentActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.jalvetor.paint.sketch.ardrawing.R
import com.jalvetor.paint.sketch.ardrawing.ui.component.language.LanguageActivity
import databinding.ActivitySettingBinding
import utils.ViewUtils
import java.util.Locale

/**
 * Base of every screen: binds the layout, then calls setupViews and setupListeners.
 */
abstract class BaseActivity<B : ViewDataBinding> : ComponentActivity() {
    lateinit var binding: B

    val preferences: SharedPreferences
        get() = PreferenceManager.getDefaultSharedPreferences(this)

    abstract fun getLayoutId(): Int

    open fun setupViews() {}

    open fun setupListeners() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        setupViews()
        setupListeners()
    }

    // Applies the language saved by the language screen; with none saved the context stays as is.
    override fun attachBaseContext(newBase: Context) {
        val code = PreferenceManager.getDefaultSharedPreferences(newBase).getString(KEY_LANGUAGE, null)
        if (code == null) {
            super.attachBaseContext(newBase)
            return
        }
        val config = Configuration(newBase.resources.configuration)
        config.setLocale(Locale(code))
        super.attachBaseContext(newBase.createConfigurationContext(config))
    }

    fun showPopupOptionSetting(allowBackPressed: Boolean, allowBackgroundNavigate: Boolean) {
        val dialog = Dialog(this)
        val setting = ActivitySettingBinding(layoutInflater.inflate(R.layout.activity_setting, null), null)
        dialog.setContentView(setting.root)
        dialog.setCancelable(allowBackPressed)
        // Cancel on touch outside turns cancelable back on, so Back is swallowed here instead.
        dialog.setCanceledOnTouchOutside(allowBackgroundNavigate)
        if (!allowBackPressed) {
            dialog.setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK }
        }
        setting.llLanguage.setOnClickListener {
            dialog.dismiss()
            val intent = Intent(this, LanguageActivity::class.java)
            intent.putExtra("key_tracking_screen_from", "SettingActivity")
            startActivity(intent)
        }
        setting.llRate.setOnClickListener {
            dialog.dismiss()
            ViewUtils.showRateDialog(false, this)
        }
        dialog.show()
    }

    companion object {
        const val KEY_LANGUAGE = "KEY_LANGUAGE"
    }
}
