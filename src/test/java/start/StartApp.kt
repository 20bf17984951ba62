/*
 * The launcher activity is found by querying the package manager for the MAIN/LAUNCHER intent in
 * the app's package. The test polls the main looper until that screen starts another one, builds
 * the new screen from the intent it sent, lets it settle and draws its decor view into a bitmap.
 * The screen qualifiers fix the window size, and native graphics mode lets the drawing yield real
 * pixels.
 */
package start

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import org.robolectric.RuntimeEnvironment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The start command (README): the real GlobalApp and the manifest's launcher activity under
 * Robolectric; the main looper runs until the start screen hands over, then the screen that
 * follows is printed and saved as target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class StartApp {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        println("Application: ${app.javaClass.name}")
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // first() throws if no activity answers the intent; if several do, the first one returned
        // is used.
        val info = app.packageManager.queryIntentActivities(launcher, 0).first().activityInfo
        val splash = Robolectric.buildActivity(Class.forName(info.name) as Class<android.app.Activity>, launcher).setup().get()
        println("Start screen: ${splash.javaClass.name}")
        var next: Intent? = null
        // 100 steps of 100 ms give the start screen at most 10 s of looper time to start the next
        // one.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            next = shadowOf(splash).nextStartedActivity
            if (next != null) break
        }
        // If nothing started in that time, next!! throws here.
        val screen = Robolectric.buildActivity(Class.forName(next!!.component!!.className) as Class<android.app.Activity>, next)
            .setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        println("Showing: ${screen.javaClass.name}")
        val root: View = screen.window.decorView
        // At xhdpi (2x) the qualifiers describe an 822 x 1782 px screen, and the bitmap takes the
        // decor view's laid-out size.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/start-screen.png")
        // PNG is lossless, so the quality of 100 has no effect; the relative path resolves against
        // the working directory, and opening the stream fails if target does not exist.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.absolutePath}")
    }
}
