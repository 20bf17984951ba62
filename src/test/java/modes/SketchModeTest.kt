/*
 * Robolectric tests for the sketch screen, its image processor and the recording service, built on
 * top-level helpers declared here. The helpers start an activity with a DetailItem under
 * KEY_DATA_IMAGE, advance the main looper and compare shown drawables. They also save a 40x40 test
 * image as a PNG in the cache so a picked photo can be loaded by uri. Tests click the bottom-sheet
 * controls and check the image view, requested permissions, activities started for result and
 * services started through the application shadow.
 */
package modes

import android.Manifest.permission.CAMERA
import android.Manifest.permission.RECORD_AUDIO
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.preference.PreferenceManager
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.camera.lifecycle.ProcessCameraProvider
import com.jalvetor.paint.sketch.ardrawing.R
import com.jalvetor.paint.sketch.ardrawing.ui.component.guide.GuideActivity
import com.jalvetor.paint.sketch.ardrawing.ui.component.service.RecordService
import com.jalvetor.paint.sketch.ardrawing.ui.component.sktech.SketchActivity
import model.DetailItem
import model.SketchEvent
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import sketch.SketchProcessor
import sticker.StickerView
import java.io.File
import java.time.Duration
import java.util.concurrent.TimeUnit

/**
 * A getter, so each access fetches the current test's application.
 */
val app get() = RuntimeEnvironment.getApplication()
/**
 * A bundled drawing with a framed and an unframed resource, used by sketch() by default.
 */
val bundled = DetailItem(originResId = R.drawable.animal_bg_01, unFrameResId = R.drawable.animal_01)
/**
 * Advances the main looper clock by ms and runs tasks due by then; 0 runs only tasks already due.
 */
fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
fun <T : Activity> start(c: Class<T>, item: DetailItem): T =
    Robolectric.buildActivity(c, Intent(app, c).putExtra("KEY_DATA_IMAGE", item)).setup().get()
fun prefs() = PreferenceManager.getDefaultSharedPreferences(app).edit()
fun bmp(d: Any?) = (d as BitmapDrawable).bitmap
/**
 * Compares bitmap pixels with sameAs, so a new drawable decoded from the same resource still
 * matches.
 */
fun StickerView.shows(id: Int) = bmp(item!!.drawable).sameAs(bmp(context.getDrawable(id)))
/**
 * Compares constant states, which drawables loaded from the same resource share; ImageViews are
 * checked by drawable, other views by background.
 */
fun View.shows(id: Int) = (if (this is ImageView) drawable else background).constantState == context.getDrawable(id)!!.constantState
/**
 * Reads the translate-x entry of the sticker's transform matrix.
 */
fun StickerView.tx() = FloatArray(9).also { transform.getValues(it) }[Matrix.MTRANS_X]
fun guide(a: Activity) = assertEquals(GuideActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
// 40x40 light ground with a dark 20x20 square in the middle
fun square(): Bitmap = Bitmap.createBitmap(IntArray(1600) { if (it % 40 in 10..29 && it / 40 in 10..29) Color.DKGRAY else Color.LTGRAY }, 40, 40, Bitmap.Config.ARGB_8888)
/**
 * Writes the square as a PNG at quality 100 and returns an item that points at it by file uri,
 * with no resource ids.
 */
fun photo(): DetailItem {
    val f = File(app.cacheDir, "p.png")
    f.outputStream().use { square().compress(Bitmap.CompressFormat.PNG, 100, it) }
    return DetailItem(uri = Uri.fromFile(f))
}
fun picked(v: StickerView, loading: View) {
    // Polls up to 500 times, sleeping 10 ms and running main-thread tasks each time, so off-thread
    // loading has about five seconds to set the item.
    repeat(500) { if (v.item == null) { Thread.sleep(10); idle() } }
    assertNotNull(v.item!!.drawable)
    assertEquals(View.GONE, loading.visibility)
    assertEquals(0.5f, v.alpha)
}
/**
 * Sends down, move and up at y=10, with x starting at 10 and moving by dx.
 */
fun drag(v: View, dx: Float) = listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to dx, MotionEvent.ACTION_UP to dx).forEach { (a, x) ->
    v.dispatchTouchEvent(MotionEvent.obtain(0, 0, a, 10 + x, 10f, 0))
}

@RunWith(RobolectricTestRunner::class)
class SketchModeTest {
    private fun sketch(item: DetailItem = bundled) = start(SketchActivity::class.java, item)

    @Test
    fun bundledDrawingSwapsAdjustsAndLockIgnoresTaps() {
        val a = sketch(); val s = a.binding.layoutBottomSheetEdit; val v = a.binding.imvSketch
        // Opens on the framed drawing at half opacity.
        assertTrue(v.shows(R.drawable.animal_bg_01)); assertEquals(0.5f, v.alpha); assertFalse(v.shows(R.drawable.animal_01))
        s.tvBtnUnFrame.performClick(); assertTrue(v.shows(R.drawable.animal_01))
        s.tvBtnOrigin.performClick(); assertTrue(v.shows(R.drawable.animal_bg_01))
        // Progress 30 gives alpha 0.3, so opacity follows progress divided by 100.
        s.seekBar.progress = 30; assertEquals(0.3f, v.alpha, 1e-4f)
        s.llBtnTurnSetting.performClick(); assertEquals(View.GONE, s.llOpacity.visibility)
        s.llBtnTurnSetting.performClick(); assertEquals(View.VISIBLE, s.llOpacity.visibility)
        s.llBtnFlash.performClick(); assertTrue(s.imvFlash.shows(R.drawable.ic_flash_sketch_on))
        // After the close button, further clicks on unframe, settings and flash change nothing:
        // the drawing, the opacity panel and the flash icon stay as they were.
        s.llBtnClose.performClick()
        s.tvBtnUnFrame.performClick(); s.llBtnTurnSetting.performClick(); s.llBtnFlash.performClick()
        assertTrue(v.shows(R.drawable.animal_bg_01)); assertEquals(View.VISIBLE, s.llOpacity.visibility)
        assertTrue(s.imvFlash.shows(R.drawable.ic_flash_sketch_on))
    }

    @Test
    fun cameraAskedWhenMissingAndGrantedCameraDoesNotCrash() {
        // Without CAMERA the screen asks for it when it starts.
        val first = sketch(); assertArrayEquals(arrayOf(CAMERA), shadowOf(first).lastRequestedPermission.requestedPermissions)
        shadowOf(app).grantPermissions(CAMERA)
        // the grant from the system dialog starts the camera provider on the same screen
        first.onRequestPermissionsResult(10, arrayOf(CAMERA), intArrayOf(PackageManager.PERMISSION_GRANTED))
        // The private field is read by reflection and must be set after the grant.
        assertNotNull(SketchActivity::class.java.getDeclaredField("cameraProviderFuture").apply { isAccessible = true }.get(first))
        // Waits up to nine seconds for the provider, then idles so the second screen can use it
        // before flash is tried.
        val a = sketch(); ProcessCameraProvider.getInstance(app).get(9, TimeUnit.SECONDS); idle()
        a.binding.layoutBottomSheetEdit.llBtnFlash.performClick()
        assertTrue(a.binding.layoutBottomSheetEdit.imvFlash.shows(R.drawable.ic_flash_sketch_on)); assertFalse(a.isFinishing)
    }

    @Test
    fun captureAsksAudioThenConsentThenRecordsAndShowsTimer() {
        val a = sketch(); val s = a.binding.layoutBottomSheetEdit; val sa = shadowOf(a)
        s.imvCapture.performClick()
        // The first capture tap only requests RECORD_AUDIO.
        assertEquals(listOf(RECORD_AUDIO), sa.lastRequestedPermission.requestedPermissions.toList())
        shadowOf(app).grantPermissions(RECORD_AUDIO)
        s.imvCapture.performClick()
        // With audio granted, the next tap starts the capture consent for result with code 101;
        // RESULT_OK then starts RecordService with ACTION_START.
        val consent = sa.nextStartedActivityForResult; assertEquals(101, consent.requestCode)
        sa.receiveResult(consent.intent, Activity.RESULT_OK, Intent())
        assertEquals(RecordService.ACTION_START, shadowOf(app).nextStartedService.action)
        assertTrue(s.imvCapture.shows(R.drawable.img_capture_start))
        // Timer text arrives as a SketchEvent posted on the default EventBus and shows in tvTimer.
        EventBus.getDefault().post(SketchEvent("update_timer", "00:05"))
        assertEquals("00:05", a.binding.tvTimer.text.toString()); assertEquals(View.VISIBLE, a.binding.tvTimer.visibility)
        // A second tap stops the service and hides the timer.
        s.imvCapture.performClick()
        assertEquals(RecordService.ACTION_STOP, shadowOf(app).nextStartedService.action); assertEquals(View.GONE, a.binding.tvTimer.visibility)
    }

    @Test
    fun backOffersRatingWhileBothKeysOnElseFinishesAndGuideOpens() {
        // With neither rate key turned off, back shows a dialog and the screen stays open.
        val a = sketch(); a.onBackPressedDispatcher.onBackPressed()
        assertTrue(ShadowDialog.getLatestDialog().isShowing); assertFalse(a.isFinishing)
        a.binding.imgGuide.performClick(); guide(a)
        // With key_set_show_dialog_rate off, the back image finishes a new sketch screen directly.
        prefs().putBoolean("key_set_show_dialog_rate", false).commit()
        val b = sketch(); b.binding.imgBack.performClick(); assertTrue(b.isFinishing)
    }

    @Test
    fun pickedPhotoIsSketchedAndShown() {
        val a = sketch(photo()); picked(a.binding.imvSketch, a.binding.loadingAnimation)
    }

    @Test
    fun sketchWhitensFlatAreasAndDarkensEdges() {
        // Column 20 lies in the dark square's flat middle yet comes out near white like the light
        // ground at column 1, while columns 8 to 12 around the edge at column 10 get red values
        // under 200.
        val out = bmp(SketchProcessor(SketchProcessor.Builder(app, square())).placeholderDrawable)
        fun g(x: Int) = Color.red(out.getPixel(x, 20))
        assertTrue(g(1) > 240 && g(20) > 240); assertTrue((8..12).minOf { g(it) } < 200)
    }

    @Test
    fun recordServiceStopsOnStopOrRefusedStartAndFormatsElapsed() {
        // Both a stop intent and a start intent whose result data is an empty Intent end with the
        // service stopping itself.
        for (i in listOf(Intent(RecordService.ACTION_STOP), Intent(RecordService.ACTION_START).putExtra(RecordService.EXTRA_RESULT_DATA, Intent())))
            assertTrue(shadowOf(Robolectric.buildService(RecordService::class.java, i).create().startCommand(0, 1).get()).isStoppedBySelf)
        // Seconds become zero-padded mm:ss: 65 gives 01:05 and 600 gives 10:00.
        assertEquals("01:05", RecordService.formatElapsed(65)); assertEquals("10:00", RecordService.formatElapsed(600))
    }
}
