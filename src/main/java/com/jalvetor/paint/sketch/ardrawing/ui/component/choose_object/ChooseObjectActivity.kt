/*
 * Shows a screen where the user picks a drawing subject, either from eight built-in categories or
 * from a photo they take, and passes the choice to the next screen based on the mode string in the
 * launch intent. setupViews loads a banner and possibly an interstitial, builds the category list,
 * inserts a type-1 item at position 1, attaches the adapter and reads the mode. setupListeners
 * wires the back and upload buttons. A camera photo comes back through onActivityResult, is saved
 * to the media store, and its Uri is sent to the sketch or trace screen. onResume resets and
 * preloads the shared ad cache and re-binds every type-1 row.
 */
package com.jalvetor.paint.sketch.ardrawing.ui.component.choose_object

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import com.ads.amx.admob.AppOpenManager
import com.jalvetor.paint.sketch.ardrawing.R
import com.jalvetor.paint.sketch.ardrawing.ui.component.detail_category.DetailCategoryActivity
import com.jalvetor.paint.sketch.ardrawing.ui.component.sktech.SketchActivity
import com.jalvetor.paint.sketch.ardrawing.ui.component.trace.TraceActivity
import ads.AdCache
import ads.AdsConfig
import databinding.ActivityChooseObjectBinding
import model.CategoryItem
import model.DetailItem
import base.BaseActivity
import extensions.setClickListener
import adapters.CategoryAdapter
import dialogs.ImageSourceDialog
import adloader.AdLoader
import utils.ConnectionUtils
import java.io.ByteArrayOutputStream

class ChooseObjectActivity : BaseActivity<ActivityChooseObjectBinding>() {

    /**
     * Set in setupViews from the "KEY_MODE" extra, defaulting to "KEY_MODE_SKETCH". It is
     * forwarded to the category detail screen and picks the sketch or trace target after a camera
     * capture. Any other value leaves the title unchanged and makes a capture open nothing.
     */
    var mode: String = ""
    /**
     * Nullable and created in setupViews, so every use goes through ?. and does nothing if
     * setupViews has not run.
     */
    private var adapter: CategoryAdapter? = null

    override fun getLayoutId(): Int = R.layout.activity_choose_object

    override fun setupViews() {

        val adFrame = binding.frBanner
        // The banner is loaded into the frBanner container of this screen's layout.
        AdCache.loadBanner(this, adFrame, AdsConfig.bannerAdUnitId())

        // Cache interstitial ngay lập tức
        var enabled = false
        try {
            if (AdsConfig.isRemoteConfigEnabled) {
                // enabled becomes true only when remote config is on and the
                // "on_inter_click_image" flag is true. Any exception while reading it leaves
                // enabled false, so no interstitial is requested.
                enabled = AdsConfig.remoteConfig.getBoolean("on_inter_click_image")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (enabled) {
            // A new interstitial is requested only when the device is connected and the shared
            // cache slot is empty, so an ad cached by another screen is reused rather than
            // replaced.
            if (ConnectionUtils.isConnected(this) && AdCache.interstitialAd == null) {
                AdCache.interstitialAd = AdLoader.instance.loadInterstitial(this, "YOUR_INTERSTITIAL_AD_UNIT_ID")
            }
        }

        // The click callback casts its item to CategoryItem, so the adapter must hand back
        // CategoryItem values. mode is read when the user clicks, not when the adapter is built,
        // so it already holds the value assigned near the end of setupViews.
        adapter = CategoryAdapter(this) {
            val bundle =
                Bundle().apply { putParcelable("KEY_DATA_CATEGORY", it as CategoryItem); putString("KEY_MODE", mode) }


            with(Intent(this, DetailCategoryActivity::class.java)) {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtra("key_tracking_screen_from", "ChooseObjectActivity")
                putExtras(bundle)
                startActivity(this)
            }
        }

        // Each category block pairs a localized title with ten DetailItems, each holding a
        // background drawable and a matching foreground drawable. run wraps the list in a
        // CategoryItem, so animalList and the other *List values below are CategoryItems, not
        // lists.
        val animalName = getString(R.string.animal)
        val animalList = arrayListOf<DetailItem>().apply {
            add(DetailItem("<NAME>", R.drawable.animal_bg_01, R.drawable.animal_01))
            add(DetailItem("<NAME>", R.drawable.animal_bg_02, R.drawable.animal_02))
            add(DetailItem("<NAME>", R.drawable.animal_bg_03, R.drawable.animal_03))
            add(DetailItem("<NAME>", R.drawable.animal_bg_04, R.drawable.animal_04))
            add(DetailItem("<NAME>", R.drawable.animal_bg_05, R.drawable.animal_05))
            add(DetailItem("<NAME>", R.drawable.animal_bg_06, R.drawable.animal_06))
            add(DetailItem("<NAME>", R.drawable.animal_bg_07, R.drawable.animal_07))
            add(DetailItem("<NAME>", R.drawable.animal_bg_08, R.drawable.animal_08))
            add(DetailItem("<NAME>", R.drawable.animal_bg_09, R.drawable.animal_09))
            add(DetailItem("<NAME>", R.drawable.animal_bg_10, R.drawable.animal_10))
        }.run { CategoryItem(animalName, this) }

        // Same pattern as the animal block, using the cartoon drawables.
        val cartoonName = getString(R.string.cartoon)
        val cartoonList = arrayListOf<DetailItem>().apply {
            add(DetailItem("<NAME>", R.drawable.cartoon_bg_01, R.drawable.cartoon_01))
            add(DetailItem("<NAME>", R.drawable.cartoon_bg_02, R.drawable.cartoon_02))
            add(DetailItem("<NAME>", R.drawable.cartoon_bg_03, R.drawable.cartoon_03))
            add(DetailItem("<NAME>", R.drawable.cartoon_bg_04, R.drawable.cartoon_04))
            add(DetailItem("<NAME>", R.drawable.cartoon_bg_05, R.drawable.cartoon_05))
            add(DetailItem("<NAME>", R.drawable.cartoon_bg_06, R.drawable.cartoon_06))
            add(DetailItem("<NAME>", R.drawable.cartoon_bg_07, R.drawable.cartoon_07))
            add(DetailItem("<NAME>", R.drawable.cartoon_bg_08, R.drawable.cartoon_08))
            add(DetailItem("<NAME>", R.drawable.cartoon_bg_09, R.drawable.cartoon_09))
            add(DetailItem("<NAME>", R.drawable.cartoon_bg_10, R.drawable.cartoon_10))
        }.run { CategoryItem(cartoonName, this) }

        // Same pattern, using the food drawables.
        val foodName = getString(R.string.food)
        val foodList = arrayListOf<DetailItem>().apply {
            add(DetailItem("<NAME>", R.drawable.food_bg_01, R.drawable.food_01))
            add(DetailItem("<NAME>", R.drawable.food_bg_02, R.drawable.food_02))
            add(DetailItem("<NAME>", R.drawable.food_bg_03, R.drawable.food_03))
            add(DetailItem("<NAME>", R.drawable.food_bg_04, R.drawable.food_04))
            add(DetailItem("<NAME>", R.drawable.food_bg_05, R.drawable.food_05))
            add(DetailItem("<NAME>", R.drawable.food_bg_06, R.drawable.food_06))
            add(DetailItem("<NAME>", R.drawable.food_bg_07, R.drawable.food_07))
            add(DetailItem("<NAME>", R.drawable.food_bg_08, R.drawable.food_08))
            add(DetailItem("<NAME>", R.drawable.food_bg_09, R.drawable.food_09))
            add(DetailItem("<NAME>", R.drawable.food_bg_10, R.drawable.food_10))
        }.run { CategoryItem(foodName, this) }

        // Same pattern, using the people drawables.
        val peopleName = getString(R.string.people)
        val peopleList = arrayListOf<DetailItem>().apply {
            add(DetailItem("<NAME>", R.drawable.people_bg_01, R.drawable.people_01))
            add(DetailItem("<NAME>", R.drawable.people_bg_02, R.drawable.people_02))
            add(DetailItem("<NAME>", R.drawable.people_bg_03, R.drawable.people_03))
            add(DetailItem("<NAME>", R.drawable.people_bg_04, R.drawable.people_04))
            add(DetailItem("<NAME>", R.drawable.people_bg_05, R.drawable.people_05))
            add(DetailItem("<NAME>", R.drawable.people_bg_06, R.drawable.people_06))
            add(DetailItem("<NAME>", R.drawable.people_bg_07, R.drawable.people_07))
            add(DetailItem("<NAME>", R.drawable.people_bg_08, R.drawable.people_08))
            add(DetailItem("<NAME>", R.drawable.people_bg_09, R.drawable.people_09))
            add(DetailItem("<NAME>", R.drawable.people_bg_10, R.drawable.people_10))
        }.run { CategoryItem(peopleName, this) }

        // Same pattern, using the nature drawables.
        val natureName = getString(R.string.nature)
        val natureList = arrayListOf<DetailItem>().apply {
            add(DetailItem("<NAME>", R.drawable.nature_bg_01, R.drawable.nature_01))
            add(DetailItem("<NAME>", R.drawable.nature_bg_02, R.drawable.nature_02))
            add(DetailItem("<NAME>", R.drawable.nature_bg_03, R.drawable.nature_03))
            add(DetailItem("<NAME>", R.drawable.nature_bg_04, R.drawable.nature_04))
            add(DetailItem("<NAME>", R.drawable.nature_bg_05, R.drawable.nature_05))
            add(DetailItem("<NAME>", R.drawable.nature_bg_06, R.drawable.nature_06))
            add(DetailItem("<NAME>", R.drawable.nature_bg_07, R.drawable.nature_07))
            add(DetailItem("<NAME>", R.drawable.nature_bg_08, R.drawable.nature_08))
            add(DetailItem("<NAME>", R.drawable.nature_bg_09, R.drawable.nature_09))
            add(DetailItem("<NAME>", R.drawable.nature_bg_10, R.drawable.nature_10))
        }.run { CategoryItem(natureName, this) }

        // Same pattern, using the house drawables.
        val houseName = getString(R.string.house)
        val houseList = arrayListOf<DetailItem>().apply {
            add(DetailItem("<NAME>", R.drawable.house_bg_01, R.drawable.house_01))
            add(DetailItem("<NAME>", R.drawable.house_bg_02, R.drawable.house_02))
            add(DetailItem("<NAME>", R.drawable.house_bg_03, R.drawable.house_03))
            add(DetailItem("<NAME>", R.drawable.house_bg_04, R.drawable.house_04))
            add(DetailItem("<NAME>", R.drawable.house_bg_05, R.drawable.house_05))
            add(DetailItem("<NAME>", R.drawable.house_bg_06, R.drawable.house_06))
            add(DetailItem("<NAME>", R.drawable.house_bg_07, R.drawable.house_07))
            add(DetailItem("<NAME>", R.drawable.house_bg_08, R.drawable.house_08))
            add(DetailItem("<NAME>", R.drawable.house_bg_09, R.drawable.house_09))
            add(DetailItem("<NAME>", R.drawable.house_bg_10, R.drawable.house_10))
        }.run { CategoryItem(houseName, this) }

        // Same pattern, using the vehicle drawables.
        val vehicleName = getString(R.string.vehicle)
        val vehicleList = arrayListOf<DetailItem>().apply {
            add(DetailItem("<NAME>", R.drawable.vehicle_bg_01, R.drawable.vehicle_01))
            add(DetailItem("<NAME>", R.drawable.vehicle_bg_02, R.drawable.vehicle_02))
            add(DetailItem("<NAME>", R.drawable.vehicle_bg_03, R.drawable.vehicle_03))
            add(DetailItem("<NAME>", R.drawable.vehicle_bg_04, R.drawable.vehicle_04))
            add(DetailItem("<NAME>", R.drawable.vehicle_bg_05, R.drawable.vehicle_05))
            add(DetailItem("<NAME>", R.drawable.vehicle_bg_06, R.drawable.vehicle_06))
            add(DetailItem("<NAME>", R.drawable.vehicle_bg_07, R.drawable.vehicle_07))
            add(DetailItem("<NAME>", R.drawable.vehicle_bg_08, R.drawable.vehicle_08))
            add(DetailItem("<NAME>", R.drawable.vehicle_bg_09, R.drawable.vehicle_09))
            add(DetailItem("<NAME>", R.drawable.vehicle_bg_10, R.drawable.vehicle_10))
        }.run { CategoryItem(vehicleName, this) }

        // Same pattern, using the super_hero drawables.
        val superHeroName = getString(R.string.super_hero)
        val superHeroList = arrayListOf<DetailItem>().apply {
            add(DetailItem("<NAME>", R.drawable.super_hero_bg_01, R.drawable.super_hero_01))
            add(DetailItem("<NAME>", R.drawable.super_hero_bg_02, R.drawable.super_hero_02))
            add(DetailItem("<NAME>", R.drawable.super_hero_bg_03, R.drawable.super_hero_03))
            add(DetailItem("<NAME>", R.drawable.super_hero_bg_04, R.drawable.super_hero_04))
            add(DetailItem("<NAME>", R.drawable.super_hero_bg_05, R.drawable.super_hero_05))
            add(DetailItem("<NAME>", R.drawable.super_hero_bg_06, R.drawable.super_hero_06))
            add(DetailItem("<NAME>", R.drawable.super_hero_bg_07, R.drawable.super_hero_07))
            add(DetailItem("<NAME>", R.drawable.super_hero_bg_08, R.drawable.super_hero_08))
            add(DetailItem("<NAME>", R.drawable.super_hero_bg_09, R.drawable.super_hero_09))
            add(DetailItem("<NAME>", R.drawable.super_hero_bg_10, R.drawable.super_hero_10))
        }.run { CategoryItem(superHeroName, this) }


        // Insertion order here becomes the display order, except for the type-1 item added below.
        val categoryList = arrayListOf<CategoryItem>().apply {
            add(animalList)
            add(cartoonList)
            add(foodList)
            add(peopleList)
            add(natureList)
            add(houseList)
            add(vehicleList)
            add(superHeroList)
        }

        // The items are cleared before the categories are added, so running this again does not
        // duplicate them. The type-1 item is then inserted at index 1, which gives nine rows:
        // animal at 0, the type-1 item at 1, cartoon at 2, and so on through super hero at 8.
        adapter?.items?.apply {
            clear()
            addAll(categoryList)
            add(1, CategoryItem(type = 1))
            adapter?.notifyDataSetChanged()
        }

        // The adapter is attached only after its items are filled, so the list shows all nine rows
        // on its first layout.
        binding.rvCategory.adapter = adapter

        // The mode is read after the adapter is set up. This is not a problem, because the click
        // callback looks up mode only when a category is tapped.
        mode = intent.getStringExtra("KEY_MODE") ?: "KEY_MODE_SKETCH"
        if (mode == "KEY_MODE_SKETCH") {
            binding.tvTitle.text = "Sketch"
        } else if (mode == "KEY_MODE_TRACE") {
            binding.tvTitle.text = "Trace"
        }
    }


    override fun setupListeners() {
        binding.imgBack.setClickListener { finish() }

        // The upload button opens a dialog with two choices. Camera goes to startCamera and
        // gallery goes to startAlbum.
        binding.llBtnUpload.setClickListener {
            val dialog = ImageSourceDialog(
                context = this,
                onCameraClicked = { startCamera() },
                onGalleryClicked = { startAlbum() })
            dialog.show()
        }
    }

    /**
     * onActivityResult below handles results only for request code 2000. No other result code
     * leads anywhere from this class.
     */
    fun startCamera() = CameraCaptureListener(this).invoke()

    fun startAlbum() = AlbumPickListener(this).invoke()

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 2000: photo taken with the camera, returned as a bitmap in the "data" extra; a result
        // without one opens nothing.
        if (requestCode == 2000) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                // If the "data" extra is missing or is not a Bitmap, the method returns before
                // anything is saved.
                val bitmap = data.extras?.get("data") as? Bitmap ?: return
                var uri: Uri?
                try {
                    val bytes = ByteArrayOutputStream()
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
                    // Any failure while saving the bitmap or parsing the returned path is caught
                    // and leaves uri null, and then no screen opens.
                    val path = MediaStore.Images.Media.insertImage(
                        this.contentResolver, bitmap, "Title", null
                    )

                    uri = Uri.parse(path)
                } catch (e: Exception) {
                    uri = null
                    e.printStackTrace()
                }
                if (uri == null) return

                // Both branches wrap the saved Uri in a DetailItem under "KEY_DATA_IMAGE". They
                // differ only in the target activity, which is chosen by the current mode.
                if (mode == "KEY_MODE_SKETCH") {
                    val bundle =
                        Bundle().apply { putParcelable("KEY_DATA_IMAGE", DetailItem(uri = uri)) }
                    with(Intent(this, SketchActivity::class.java)) {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        putExtra("key_tracking_screen_from", "ChooseObjectActivity")
                        putExtras(bundle)
                        startActivity(this)
                    }
                } else if (mode == "KEY_MODE_TRACE") {
                    val bundle =
                        Bundle().apply { putParcelable("KEY_DATA_IMAGE", DetailItem(uri = uri)) }
                    with(Intent(this, TraceActivity::class.java)) {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        putExtra("key_tracking_screen_from", "ChooseObjectActivity")
                        putExtras(bundle)
                        startActivity(this)
                    }
                }

            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is set to true on every resume, before the ad cache is touched.
        AppOpenManager.getInstance().showingAd = true

        // The pending ad slot is cleared before preload, so each return to this screen starts from
        // an empty pending slot.
        AdCache.pendingAd = null
        AdCache.preload(this)

        // Only rows with type 1 are re-bound. With the list built in setupViews, that is the
        // single item at index 1, so this amounts to notifyItemChanged(1).
        adapter?.apply {
            for ((index, item) in items.withIndex()) {
                if (item.type == 1) {
                    notifyItemChanged(index)
                }
            }
        }
    }

}
