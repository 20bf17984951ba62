/*
 * Robolectric tests of where the app goes at start. next() builds the splash screen, steps the
 * main looper past its delay and returns the class of the screen it started. Between calls the
 * test saves the language and then the onboarding flag, which walks all three routes. A second
 * test reads the system language from the resource qualifiers.
 */
package start

import android.os.Looper
import android.preference.PreferenceManager
import com.jalvetor.paint.sketch.ardrawing.app.GlobalApp
import com.jalvetor.paint.sketch.ardrawing.ui.component.language.LanguageActivity
import com.jalvetor.paint.sketch.ardrawing.ui.component.main.MainActivity
import com.jalvetor.paint.sketch.ardrawing.ui.component.onboarding.OnBoardingActivity
import com.jalvetor.paint.sketch.ardrawing.ui.component.splash.SplashActivity
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private fun next(): String? {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Nothing may start by 1400 ms, yet a screen must have started by 1600 ms, so the
        // hand-over falls between the two.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1400))
        assertNull(shadowOf(splash).nextStartedActivity)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertTrue(splash.isFinishing)
        // Null if the splash finished without starting anything.
        return shadowOf(splash).nextStartedActivity?.component?.className
    }

    @Test
    fun startRoutesBySavedState() {
        val app = RuntimeEnvironment.getApplication()
        // Robolectric creates the manifest's application before the test, so GlobalApp.instance
        // must already point to it.
        assertSame(app, GlobalApp.instance)
        val prefs = PreferenceManager.getDefaultSharedPreferences(app)
        assertEquals(LanguageActivity::class.java.name, next())
        prefs.edit().putString("KEY_LANGUAGE", "en").commit()
        // A saved language with no onboarding flag leads to onboarding; with the flag set as well,
        // the next run goes to main.
        assertEquals(OnBoardingActivity::class.java.name, next())
        prefs.edit().putBoolean("KEY_FIRST_ON_BOARDING", true).commit()
        assertEquals(MainActivity::class.java.name, next())
    }

    @Test
    @Config(qualifiers = "de")
    fun systemLanguageListedOrNot() {
        val de = GlobalApp.findSystemLanguage()!!
        assertEquals("German" to "de", de.name to de.code)
        // The de qualifier gives a language the list has (German, de); ar, set within the same
        // test, gives null.
        RuntimeEnvironment.setQualifiers("ar")
        assertNull(GlobalApp.findSystemLanguage())
    }
}
