/*
 * Robolectric tests drive the trace screen by clicks on its bottom sheet (frame toggle, opacity
 * bar, colour list, lock, close) and on its back and guide buttons, then read the trace view's
 * drawable, alpha, tint and colour filter. Each test starts a fresh TraceActivity through trace().
 * Within a test the clicks build on each other, so their order matters: the colour list is opened
 * before its rows are clicked, and the lock is set before the clicks it must ignore.
 */
package modes

import android.graphics.Color
import android.view.View
import com.jalvetor.paint.sketch.ardrawing.R
import com.jalvetor.paint.sketch.ardrawing.ui.component.trace.TraceActivity
import model.DetailItem
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class TraceModeTest {
    /**
     * Defaults to the bundled item, and any DetailItem passed replaces it, as the photo test does
     * with photo().
     */
    private fun trace(item: DetailItem = bundled) = start(TraceActivity::class.java, item)

    @Test
    fun bundledDrawingSwapsAdjustsTintsAndCloses() {
        val a = trace(); val s = a.binding.layoutBottomSheetEdit; val v = a.binding.traceView; val r = s.rclColor
        assertTrue(v.shows(R.drawable.animal_bg_01)); assertEquals(0.5f, v.alpha)
        s.tvBtnUnFrame.performClick(); assertTrue(v.shows(R.drawable.animal_01))
        s.tvBtnOrigin.performClick(); assertTrue(v.shows(R.drawable.animal_bg_01))
        // Progress 20 must give alpha 0.2, which fits alpha = progress / 100; the tolerance allows
        // for float rounding.
        s.seekBarOpacity.progress = 20; assertEquals(0.2f, v.alpha, 1e-4f)
        // idle(100) runs before any row is touched, so work the list queued on the main looper has
        // run before getChildAt is used.
        s.imgChangeColor.performClick(); idle(100)
        assertEquals(View.GONE, s.llOpacity.visibility); assertEquals(15, r.adapter!!.itemCount)
        r.getChildAt(1).performClick()
        // Row 1 both records the tint and puts a colour filter on the item's drawable; row 0 below
        // must undo both.
        assertEquals(Color.parseColor("#4CB632"), v.tint); assertNotNull(v.item!!.drawable!!.colorFilter)
        assertTrue(a.colorAdapter!!.items[1].selected); idle(100)
        r.getChildAt(0).performClick(); assertNull(v.tint); assertNull(v.item!!.drawable!!.colorFilter)
        // After row 0 is clicked it is the only selected entry, so choosing a row clears the
        // earlier choice at index 1.
        assertEquals(listOf(0), a.colorAdapter!!.items.indices.filter { a.colorAdapter!!.items[it].selected })
        s.llBtnTurnSetting.performClick(); assertEquals(View.VISIBLE, s.llOpacity.visibility); assertEquals(View.GONE, r.visibility)
        s.btnClose.performClick(); assertEquals(View.GONE, s.root.visibility)
    }

    @Test
    fun lockFreezesBarSheetStickerAndButtons() {
        val a = trace(); val s = a.binding.layoutBottomSheetEdit; val v = a.binding.traceView
        // The drag before the lock moves the view 30, so the later check shows that a second drag
        // of 30 added nothing.
        drag(v, 30f); assertEquals(30f, v.tx())
        s.imgChangeColor.performClick(); idle(100)
        s.imgLock.performClick()
        assertFalse(s.seekBarOpacity.isEnabled); assertTrue(s.sheetBackground.shows(R.drawable.background_bottom_sheet_gray))
        drag(v, 30f); assertEquals(30f, v.tx())
        s.tvBtnUnFrame.performClick(); s.llBtnTurnSetting.performClick(); s.rclColor.getChildAt(1).performClick()
        // None of the clicks made while locked took effect: the framed drawable stays, the opacity
        // row stays hidden from when the colours were opened, and there is no tint.
        assertTrue(v.shows(R.drawable.animal_bg_01)); assertEquals(View.GONE, s.llOpacity.visibility); assertNull(v.tint)
    }

    @Test
    fun backOffersRatingWhileBothKeysOnElseFinishesAndGuideOpens() {
        val a = trace(); a.binding.imgBack.performClick()
        // With the rate key at its default, back shows a dialog and does not finish the screen.
        assertTrue(ShadowDialog.getLatestDialog().isShowing); assertFalse(a.isFinishing)
        a.binding.imgGuide.performClick(); guide(a)
        // Once key_set_show_first_dialog_rate is false, a fresh screen finishes on back, here
        // reached through the dispatcher rather than the button.
        prefs().putBoolean("key_set_show_first_dialog_rate", false).commit()
        val b = trace(); b.onBackPressedDispatcher.onBackPressed(); assertTrue(b.isFinishing)
    }

    @Test
    fun uploadedPhotoIsSketchedAndShown() {
        val a = trace(photo()); picked(a.binding.traceView, a.binding.loadingAnimation)
    }
}
