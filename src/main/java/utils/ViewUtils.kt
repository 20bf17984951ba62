package utils

import android.app.Activity
import android.app.Dialog
import android.preference.PreferenceManager
import android.view.View
import com.jalvetor.paint.sketch.ardrawing.R
import databinding.DialogRateAppBinding

object ViewUtils {
    @JvmStatic
    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    @JvmStatic
    fun hide(view: View) {
        view.visibility = View.GONE
    }

    // Written as ViewClickListener { ... } so callers can leave with return@ViewClickListener.
    class ViewClickListener(private val action: (View) -> Unit) : View.OnClickListener {
        override fun onClick(v: View) = action(v)
    }

    /**
     * Rate turns off key_set_show_dialog_rate, Later turns off key_set_show_first_dialog_rate;
     * both close the dialog and, when finish is true, the activity.
     */
    @JvmStatic
    fun showRateDialog(finish: Boolean, activity: Activity) {
        val prefs = PreferenceManager.getDefaultSharedPreferences(activity)
        val dialog = Dialog(activity)
        val rate = DialogRateAppBinding(activity.layoutInflater.inflate(R.layout.dialog_rate_app, null), null)
        dialog.setContentView(rate.root)
        val close = { key: String ->
            prefs.edit().putBoolean(key, false).apply()
            dialog.dismiss()
            if (finish) activity.finish()
        }
        rate.btnRate.setOnClickListener { close("key_set_show_dialog_rate") }
        rate.btnLater.setOnClickListener { close("key_set_show_first_dialog_rate") }
        dialog.show()
    }
}
