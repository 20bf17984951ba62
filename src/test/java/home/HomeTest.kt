/*
 * Robolectric tests for the home screen, its settings and rate dialogs, and the guide screen.
 * Helpers build MainActivity through setup() and click views by id, either in an activity or in
 * the dialog Robolectric recorded last.
 */
package home

import ads.AdCache
import android.app.Activity
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.preference.PreferenceManager
import com.jalvetor.paint.sketch.ardrawing.R
import com.jalvetor.paint.sketch.ardrawing.ui.component.choose_object.ChooseObjectActivity
import com.jalvetor.paint.sketch.ardrawing.ui.component.guide.GuideActivity
import com.jalvetor.paint.sketch.ardrawing.ui.component.language.LanguageActivity
import com.jalvetor.paint.sketch.ardrawing.ui.component.main.MainActivity
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment.getApplication
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import utils.ViewUtils

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private fun home() = buildActivity(MainActivity::class.java).setup().get()
    private fun click(a: Activity, id: Int) = a.findViewById<View>(id)!!.performClick()
    private fun dialogClick(id: Int) = ShadowDialog.getLatestDialog().findViewById<View>(id)!!.performClick()

    @Test
    fun homeButtonsOpenTheirScreens() {
        // A cached home ad view is set before the activity starts.
        AdCache.nativeAdHome = View(getApplication())
        val a = home()
        for ((id, mode) in listOf(R.id.btn_sketch to "KEY_MODE_SKETCH", R.id.btn_trace to "KEY_MODE_TRACE")) {
            click(a, id)
            // Each mode button opens the chooser with its own KEY_MODE string.
            val i = shadowOf(a).nextStartedActivity
            assertEquals(ChooseObjectActivity::class.java.name, i.component!!.className)
            assertEquals(mode, i.getStringExtra("KEY_MODE"))
        }
        // a home ad that loads after a mode was opened takes the old one's place
        val ad = View(a); AdCache.nativeAdHome = ad; a.onAdLoaded()
        // After onAdLoaded the ad frame holds exactly one child, the new view.
        assertEquals(1, a.binding.frAds.childCount); assertSame(ad, a.binding.frAds.getChildAt(0))
        click(a, R.id.btn_guide)
        assertEquals(GuideActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
    }

    @Test
    fun settingsDialogRows() {
        val a = home()
        click(a, R.id.btn_setting)
        val d = ShadowDialog.getLatestDialog()
        // Pending main-thread posts run before the back key is sent.
        ShadowLooper.idleMainLooper()
        // A full back press leaves the dialog showing, while a touch outside can still cancel it.
        d.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        d.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        assertTrue(d.isShowing)
        assertTrue(shadowOf(d).isCancelableOnTouchOutside)
        // The language row closes the dialog and opens the language screen tagged as coming from
        // SettingActivity.
        dialogClick(R.id.ll_language)
        assertFalse(d.isShowing)
        val i = shadowOf(a).nextStartedActivity
        assertEquals(LanguageActivity::class.java.name, i.component!!.className)
        assertEquals("SettingActivity", i.getStringExtra("key_tracking_screen_from"))
        click(a, R.id.btn_setting)
        dialogClick(R.id.ll_rate)
        // The rate row opens the rate dialog, found by its Rate button.
        assertNotNull(ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_rate))
    }

    @Test
    fun rateAnswersTurnOffOneKeyAndFinish() {
        val prefs = PreferenceManager.getDefaultSharedPreferences(getApplication())
        for ((id, off, on) in listOf(
            Triple(R.id.btn_rate, "key_set_show_dialog_rate", "key_set_show_first_dialog_rate"),
            Triple(R.id.btn_later, "key_set_show_first_dialog_rate", "key_set_show_dialog_rate"))) {
            // Both keys start true, so the check shows that each answer turns off only its own
            // key.
            prefs.edit().putBoolean(off, true).putBoolean(on, true).commit()
            val a = home()
            // Called directly with finish set to true, so either answer also finishes the
            // activity.
            ViewUtils.showRateDialog(true, a)
            dialogClick(id)
            assertFalse(prefs.getBoolean(off, true))
            assertTrue(prefs.getBoolean(on, false))
            assertTrue(a.isFinishing)
        }
    }

    @Test
    fun guidePagesSkipAndBanner() {
        val a = buildActivity(GuideActivity::class.java).setup().get()
        val b = a.binding
        // The banner frame starts hidden.
        assertEquals(View.GONE, b.frBanner.visibility)
        assertEquals(2, b.vpTutorial.adapter!!.itemCount)
        fun res(v: ImageView) = shadowOf(v.drawable).createdFromResId
        // Pages 1 then 0 are set without animation; the current page's dot uses the tutorial
        // select drawable and the other dot the unselect one.
        for ((page, sel) in listOf(1 to b.imgTutor2, 0 to b.imgTutor1)) {
            b.vpTutorial.setCurrentItem(page, false)
            assertEquals(R.drawable.ic_view_select_tutorial, res(sel))
            assertEquals(R.drawable.ic_view_un_select, res(if (sel === b.imgTutor1) b.imgTutor2 else b.imgTutor1))
        }
        // Skip opens home and finishes the guide.
        b.btSkip.performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        assertTrue(a.isFinishing)
    }
}
