/*
 * Robolectric tests for the first-run screens: language choice, onboarding pages and the
 * permission screen. Each test opens an activity through setup(), drives it by clicks, and checks
 * the default shared preferences and the next intent recorded by the activity's shadow.
 * Preferences and granted permissions last for the whole test. Second halves therefore clear
 * preferences with commit() before starting a fresh screen.
 */
package firstrun

import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_MEDIA_IMAGES
import android.app.Activity
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.widget.ImageView
import com.jalvetor.paint.sketch.ardrawing.R
import com.jalvetor.paint.sketch.ardrawing.ui.component.language.LanguageActivity
import com.jalvetor.paint.sketch.ardrawing.ui.component.main.MainActivity
import com.jalvetor.paint.sketch.ardrawing.ui.component.onboarding.OnBoardingActivity
import com.jalvetor.paint.sketch.ardrawing.ui.component.permision.PermissionActivity
import databinding.ItemLanguageBinding
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class FirstRunTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = PreferenceManager.getDefaultSharedPreferences(app)
    /**
     * Runs pending main-looper tasks so posted adapter updates and clicks take effect before views
     * are read.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    private fun <T : Activity> open(c: Class<T>, i: Intent = Intent()) = Robolectric.buildActivity(c, i).setup().get()
    /**
     * Consumes and returns the next started intent, or null when none is queued.
     */
    private fun next(a: Activity) = shadowOf(a).nextStartedActivity

    // Row names as shown, the marked one with "*"; rows read from the RecyclerView's views.
    private fun rows(a: LanguageActivity): List<String> {
        idle()
        val rv = a.binding.rvLanguages
        return (0 until rv.adapter!!.itemCount).map {
            // Each position is scrolled into view and the list is measured and laid out at
            // 1080x1800, so its view holder exists before it is read.
            rv.scrollToPosition(it); rv.measure(0, 0); rv.layout(0, 0, 1080, 1800)
            // Binds the row's existing item view so the name and the selection mark can be read
            // from it.
            val b = ItemLanguageBinding(rv.findViewHolderForAdapterPosition(it)!!.itemView, null)
            b.tvName.text.toString() + if (b.imgSelect.visibility == View.VISIBLE) "*" else ""
        }
    }

    private fun tap(a: LanguageActivity, pos: Int) {
        a.binding.rvLanguages.findViewHolderForAdapterPosition(pos)!!.itemView.performClick(); idle()
    }

    @Test
    fun languageFirstRun() {
        val a = open(LanguageActivity::class.java)
        // With nothing saved, English is listed last and marked.
        assertEquals(listOf("Hindi", "Spanish", "French", "Portuguese", "Korean", "English*"), rows(a))
        tap(a, 1)
        // Tapping row 1 moves the mark to Spanish only.
        assertEquals(listOf("Hindi", "Spanish*", "French", "Portuguese", "Korean", "English"), rows(a))
        a.binding.btnDone.performClick()
        // Done saves the code es, opens onboarding and finishes.
        assertEquals("es", prefs.getString("KEY_LANGUAGE", null))
        assertEquals(OnBoardingActivity::class.java.name, next(a).component!!.className)
        assertTrue(a.isFinishing)

        // commit() writes synchronously, so the next screen starts with no saved language.
        prefs.edit().clear().commit()
        val b = open(LanguageActivity::class.java)
        rows(b); tap(b, 0)
        // Back after a tap finishes without saving and without starting another screen.
        b.binding.btnBack.performClick()
        assertTrue(b.isFinishing)
        assertNull(next(b))
        assertNull(prefs.getString("KEY_LANGUAGE", null))
    }

    @Test
    @Config(qualifiers = "de")
    fun languageFromSettingsListsDeviceLanguage() {
        // Under the German device locale with French saved, opening from SettingActivity lists
        // German then English ahead of the rest and marks French.
        prefs.edit().putString("KEY_LANGUAGE", "fr").commit()
        val a = open(LanguageActivity::class.java, Intent().putExtra("key_tracking_screen_from", "SettingActivity"))
        assertEquals(listOf("German", "English", "Hindi", "Spanish", "Portuguese", "French*"), rows(a))
        tap(a, 0)
        a.binding.btnDone.performClick()
        assertEquals("de", prefs.getString("KEY_LANGUAGE", null))
        // Coming from settings, Done restarts MainActivity in a new, cleared task instead of
        // opening onboarding.
        val i = next(a)
        assertEquals(MainActivity::class.java.name, i.component!!.className)
        assertEquals(FLAG_ACTIVITY_NEW_TASK or FLAG_ACTIVITY_CLEAR_TASK, i.flags)
    }

    @Test
    fun onboardingPagesThenFinish() {
        val a = open(OnBoardingActivity::class.java)
        val b = a.binding
        val dots = listOf(b.dot1, b.dot2, b.dot3, b.dot4)
        // A dot counts as selected when its drawable was created from ic_view_select.
        fun selected() = dots.map { shadowOf((it as ImageView).drawable).createdFromResId == R.drawable.ic_view_select }
        assertEquals(4, b.viewPager.adapter!!.itemCount)
        // Each Next click advances one page and moves the selected dot with it; after page 3 the
        // button reads Get started and Skip is hidden.
        for (p in 1..3) {
            assertEquals(app.getString(R.string.next), b.tvGetStart.text)
            b.tvGetStart.performClick(); idle()
            assertEquals(p, b.viewPager.currentItem)
            assertEquals((0..3).map { it == p }, selected())
        }
        assertEquals(app.getString(R.string.get_started), b.tvGetStart.text)
        assertEquals(View.GONE, b.tvSkip.visibility)
        b.tvGetStart.performClick()
        // Get started saves KEY_FIRST_ON_BOARDING and opens the permission screen; Skip, tried
        // next on a fresh start, does the same.
        assertTrue(prefs.getBoolean("KEY_FIRST_ON_BOARDING", false))
        assertEquals(PermissionActivity::class.java.name, next(a).component!!.className)

        prefs.edit().clear().commit()
        val s = open(OnBoardingActivity::class.java)
        s.binding.tvSkip.performClick()
        assertTrue(prefs.getBoolean("KEY_FIRST_ON_BOARDING", false))
        assertEquals(PermissionActivity::class.java.name, next(s).component!!.className)
    }

    @Test
    fun permissionAsksThenOpensHome() {
        val a = open(PermissionActivity::class.java)
        // Without the permissions granted, the screen starts nothing on open.
        assertNull(next(a))
        val allow = ArrayList<View>()
        // The Allow button is found by its visible text.
        a.window.decorView.findViewsWithText(allow, app.getString(R.string.allow), View.FIND_VIEWS_WITH_TEXT)
        allow[0].performClick()
        assertEquals(listOf(CAMERA, READ_MEDIA_IMAGES), shadowOf(a).lastRequestedPermission.requestedPermissions.toList())
        assertNotEquals(MainActivity::class.java.name, next(a)?.component?.className)
        // A denial with request code 6868 shows a toast and starts nothing.
        a.onRequestPermissionsResult(6868, arrayOf(CAMERA, READ_MEDIA_IMAGES), intArrayOf(-1, -1))
        assertEquals(app.getString(R.string.txt_request_record_permission), ShadowToast.getTextOfLatestToast())
        assertNull(next(a))
        shadowOf(app).grantPermissions(CAMERA, READ_MEDIA_IMAGES)
        // Once both permissions are granted in the shadow application, a granted result opens
        // home, and a later Allow click opens home directly.
        a.onRequestPermissionsResult(6868, arrayOf(CAMERA, READ_MEDIA_IMAGES), intArrayOf(0, 0))
        assertEquals(MainActivity::class.java.name, next(a).component!!.className)
        allow[0].performClick()
        assertEquals(MainActivity::class.java.name, next(a).component!!.className)

        // With the permissions already held, opening the screen goes straight to home with
        // NEW_TASK and CLEAR_TASK among its flags.
        val b = open(PermissionActivity::class.java)
        val i = next(b)
        assertEquals(MainActivity::class.java.name, i.component!!.className)
        assertEquals(FLAG_ACTIVITY_NEW_TASK or FLAG_ACTIVITY_CLEAR_TASK, i.flags and (FLAG_ACTIVITY_NEW_TASK or FLAG_ACTIVITY_CLEAR_TASK))
    }
}
