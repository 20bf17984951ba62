/*
 * Shows the drawings of one category, passed in the intent, in a two-column grid and opens the
 * chosen drawing in the sketch or trace screen. setupViews reads the category and mode, builds the
 * list with an extra item of viewType 1 inserted at position 2, and hands it to DetailAdapter.
 * openDetail builds the navigation intent for a DetailItem. onResume rebinds every viewType 1 item
 * each time the screen comes back.
 */
package com.jalvetor.paint.sketch.ardrawing.ui.component.detail_category

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.jalvetor.paint.sketch.ardrawing.R
import com.jalvetor.paint.sketch.ardrawing.ui.component.sktech.SketchActivity
import com.jalvetor.paint.sketch.ardrawing.ui.component.trace.TraceActivity
import adapters.DetailAdapter
import ads.AdCache
import ads.AdsConfig
import databinding.ActivityDetailCategoryBinding
import base.BaseActivity
import detail.DetailItemClickListener
import detail.GridSpanLookup
import extensions.setClickListener
import model.CategoryItem
import model.DetailItem

class DetailCategoryActivity : BaseActivity<ActivityDetailCategoryBinding>() {
    private var category: CategoryItem? = null
    private var mode: String = ""
    private var adapter: DetailAdapter? = null

    override fun getLayoutId(): Int = R.layout.activity_detail_category

    override fun setupViews() {
        category = intent.getParcelableExtra("KEY_DATA_CATEGORY")
        // A missing mode falls back to sketch mode.
        mode = intent.getStringExtra("KEY_MODE") ?: "KEY_MODE_SKETCH"
        binding.apply {
            tvTitle.text = category?.name
            adapter = DetailAdapter(this@DetailCategoryActivity, DetailItemClickListener(this@DetailCategoryActivity), 0)
            val layoutM = GridLayoutManager(this@DetailCategoryActivity, 2).apply {
                spanSizeLookup = GridSpanLookup()
            }
            rvDetailCategory.apply {
                layoutManager = layoutM
                setHasFixedSize(true)
                adapter = this@DetailCategoryActivity.adapter
            }
            val listDetail = ArrayList<DetailItem>().apply {
                clear()
                // The category must be present and carry a non-null details list, otherwise the !!
                // throws.
                addAll(category?.details!!)
                // add(2, ...) needs at least two details, because a shorter list puts the index
                // past the end and ArrayList throws IndexOutOfBoundsException. With five details
                // the new item sits third, and the details move to positions 0, 1, 3, 4 and 5.
                add(2, DetailItem(viewType = 1))
            }
            adapter?.setItems(listDetail)
            AdCache.loadBanner(this@DetailCategoryActivity, frBanner, AdsConfig.bannerAdUnitId())
        }
    }

    fun openDetail(item: DetailItem) {
        AdCache.interstitialAd = null
        AdCache.showInterstitial(this)
        // An unrecognised mode starts no activity, though the interstitial call above has already
        // run.
        when(mode){
            "KEY_MODE_SKETCH" -> {
                val bundle = Bundle().apply {
                    putParcelable("KEY_DATA_IMAGE", item)
                }
                val intent = Intent(this, SketchActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    putExtra("key_tracking_screen_from", "DetailCategoryActivity")
                    putExtras(bundle)
                }
                startActivity(intent)
            }
            "KEY_MODE_TRACE" -> {
                val bundle = Bundle().apply {
                    putParcelable("KEY_DATA_IMAGE", item)
                }
                val intent = Intent(this, TraceActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    putExtra("key_tracking_screen_from", "DetailCategoryActivity")
                    putExtras(bundle)
                }
                startActivity(intent)
            }
        }
    }

    override fun setupListeners() {
        binding.ivBack.setClickListener {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        adapter?.let { adapter ->
            val items = adapter.items
            // Only viewType 1 rows are rebound, which in the list built by setupViews is the
            // single row at index 2.
            items.forEachIndexed { index, item ->
                if (item.viewType == 1) {
                    adapter.notifyItemChanged(index)
                }
            }
        }
    }
}
