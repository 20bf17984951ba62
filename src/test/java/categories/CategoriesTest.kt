/*
 * Robolectric tests that go from the home screen through the object chooser to the sketch or trace
 * screen, once for each mode. Each run denies camera and image permissions, starts MainActivity
 * and clicks a mode button. It then drives the chooser in one of three ways: by category and image
 * rows, by the camera entry of the upload sheet, or by the gallery entry through
 * PickerProxyActivity. Intents are read from each shadow's started-activity queue in order, so
 * every next() call consumes one intent.
 */
package categories

import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_MEDIA_IMAGES
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import adapters.CategoryAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalvetor.paint.sketch.ardrawing.R
import com.jalvetor.paint.sketch.ardrawing.ui.component.choose_object.ChooseObjectActivity
import com.jalvetor.paint.sketch.ardrawing.ui.component.detail_category.DetailCategoryActivity
import com.jalvetor.paint.sketch.ardrawing.ui.component.main.MainActivity
import com.jalvetor.paint.sketch.ardrawing.ui.component.sktech.SketchActivity
import com.jalvetor.paint.sketch.ardrawing.ui.component.trace.TraceActivity
import model.CategoryItem
import model.DetailItem
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment.getApplication
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import picker.PickerProxyActivity

@RunWith(RobolectricTestRunner::class)
class CategoriesTest {
    /**
     * Pairs each home button id with the screen the chosen image should open; every test loops
     * over both.
     */
    private val modes = listOf(R.id.btn_sketch to SketchActivity::class.java, R.id.btn_trace to TraceActivity::class.java)
    /**
     * Pops the next started intent, failing unless it targets class c, and returns it for further
     * checks.
     */
    private fun next(a: Activity, c: Class<*>): Intent =
        shadowOf(a).nextStartedActivity.also { assertEquals(c.name, it.component!!.className) }
    /**
     * setup() takes the activity through create, start and resume before it is returned.
     */
    private fun <T : Activity> start(c: Class<T>, i: Intent) = buildActivity(c, i).setup().get()
    private fun choose(btn: Int): ChooseObjectActivity {
        // Denied before any screen starts, so the camera and gallery paths must ask first.
        shadowOf(getApplication()).denyPermissions(CAMERA, READ_MEDIA_IMAGES)
        val home = start(MainActivity::class.java, Intent())
        home.findViewById<View>(btn)!!.performClick()
        return start(ChooseObjectActivity::class.java, next(home, ChooseObjectActivity::class.java))
    }
    /**
     * Needs the row to be laid out already; a missing view holder makes the !! throw.
     */
    private fun tapRow(rv: RecyclerView, pos: Int) = rv.findViewHolderForAdapterPosition(pos)!!.itemView.performClick()
    /**
     * The !! fails the test when the intent carries no DetailItem under this key.
     */
    private fun image(i: Intent) = i.getParcelableExtra<DetailItem>("KEY_DATA_IMAGE")!!
    /**
     * Opens the upload sheet, then clicks the row with the given id in the dialog Robolectric
     * recorded last.
     */
    private fun sheet(a: ChooseObjectActivity, id: Int) {
        a.binding.llBtnUpload.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(id)!!.performClick()
    }

    @Test
    fun categoriesToDrawingByMode() {
        for ((btn, screen) in modes) {
            val a = choose(btn)
            assertEquals(if (btn == R.id.btn_sketch) "Sketch" else "Trace", a.binding.tvTitle.text.toString())
            val rows = (a.binding.rvCategory.adapter as CategoryAdapter).items
            // Nine rows, with row 1 of view type 1; tapping row 0 below opens the Animal category.
            assertEquals(9, rows.size)
            assertEquals(1, rows[1].type)
            tapRow(a.binding.rvCategory, 0)
            val i = next(a, DetailCategoryActivity::class.java)
            assertEquals(getApplication().getString(R.string.animal), i.getParcelableExtra<CategoryItem>("KEY_DATA_CATEGORY")!!.name)
            val d = start(DetailCategoryActivity::class.java, i)
            val grid = d.binding.rvDetailCategory
            val lm = grid.layoutManager as GridLayoutManager
            assertEquals(2, lm.spanCount)
            assertEquals(11, grid.adapter!!.itemCount)
            // With two spans the sizes 1, 1, 2, 1 make index 2 fill a whole row, matching its
            // separate view type checked next.
            assertEquals(listOf(1, 1, 2, 1), (0..3).map { lm.spanSizeLookup.getSpanSize(it) })
            assertEquals(1, grid.adapter!!.getItemViewType(2))
            tapRow(grid, 0)
            assertEquals(R.drawable.animal_bg_01, image(next(d, screen)).originResId)
            // Back on the chooser finishes it, ending this mode's pass.
            a.binding.imgBack.performClick()
            assertTrue(a.isFinishing)
        }
    }

    @Test
    fun cameraAsksThenCapturesAndHandsOn() {
        for ((btn, screen) in modes) {
            val a = choose(btn)
            sheet(a, R.id.ll_camera)
            // With CAMERA denied, the first tap only requests CAMERA, and the next started
            // activity is not a capture.
            assertEquals(listOf(CAMERA), shadowOf(a).lastRequestedPermission.requestedPermissions.toList())
            assertNotEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(a).nextStartedActivity.action)
            shadowOf(getApplication()).grantPermissions(CAMERA)
            sheet(a, R.id.ll_camera)
            val r = shadowOf(a).nextStartedActivityForResult
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, r.intent.action)
            // The capture is started for result with code 2000, and receiveResult below answers it
            // through the same intent.
            assertEquals(2000, r.requestCode)
            // a camera app that answers OK with no thumbnail opens nothing
            shadowOf(a).receiveResult(r.intent, Activity.RESULT_OK, Intent())
            assertNotEquals(screen.name, shadowOf(a).peekNextStartedActivity()?.component?.className)
            // A 4x4 bitmap under the data extra is enough for the chooser to hand the screen a
            // DetailItem with a non-null uri.
            val photo = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)
            shadowOf(a).receiveResult(r.intent, Activity.RESULT_OK, Intent().putExtra("data", photo))
            assertNotNull(image(next(a, screen)).uri)
        }
    }

    @Test
    fun albumAsksThenPicksAndHandsOn() {
        for ((btn, screen) in modes) {
            val a = choose(btn)
            sheet(a, R.id.ll_gallery)
            // The gallery entry first opens PickerProxyActivity, which asks for READ_MEDIA_IMAGES
            // alone.
            val ask = start(PickerProxyActivity::class.java, next(a, PickerProxyActivity::class.java))
            val perm = shadowOf(ask).lastRequestedPermission.requestedPermissions
            assertArrayEquals(arrayOf(READ_MEDIA_IMAGES), perm)
            shadowOf(getApplication()).grantPermissions(*perm)
            // After the grant and a replayed result with code 1, the chooser starts a second
            // PickerProxyActivity, which launches ACTION_GET_CONTENT.
            ask.onRequestPermissionsResult(1, perm, intArrayOf(PackageManager.PERMISSION_GRANTED))
            val pick = start(PickerProxyActivity::class.java, next(a, PickerProxyActivity::class.java))
            val uri = Uri.parse("content://media/external/images/media/7")
            val get = shadowOf(pick).nextStartedActivityForResult
            assertEquals(Intent.ACTION_GET_CONTENT, get.intent.action)
            shadowOf(pick).receiveResult(get.intent, Activity.RESULT_OK, Intent().setData(uri))
            // The picked content uri reaches the drawing screen unchanged.
            assertEquals(uri, image(next(a, screen)).uri)
        }
    }
}
