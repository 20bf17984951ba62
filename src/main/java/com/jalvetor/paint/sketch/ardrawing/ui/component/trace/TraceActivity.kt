/*
 * Displays a chosen image on a trace view so the user can trace it, with a bottom sheet for
 * opacity, locking, switching the image variant and choosing a color. setupViews reads a
 * DetailItem from the intent. If it has no URI, its drawable resource goes straight into the trace
 * view. Otherwise the URI is decoded into a bitmap, wrapped in a SketchProcessor, and handed to
 * ImageLoadTask on the IO dispatcher. The locked flag is shared by the bottom-sheet listeners and
 * blocks the variant, settings and color controls while set.
 */
package com.jalvetor.paint.sketch.ardrawing.ui.component.trace

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.SeekBar
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import ads.AdCache
import ads.AdsConfig
import adapter.ColorAdapter
import base.BaseActivity
import com.jalvetor.paint.sketch.ardrawing.R
import com.jalvetor.paint.sketch.ardrawing.ui.component.guide.GuideActivity
import databinding.ActivityTraceBinding
import storage.PathUtils
import sketch.BitmapUtils
import sketch.SketchProcessor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import model.ColorItem
import model.DetailItem
import sticker.DrawableItem
import trace.ColorClickCallback
import trace.ColorSelectCallback
import trace.ImageLoadTask
import utils.ViewUtils

class TraceActivity : BaseActivity<ActivityTraceBinding>() {
    var imageProcessor: SketchProcessor? = null
    var bitmap: Bitmap? = null
    var traceDrawable: Drawable? = null
    /**
     * Filled from the intent extra in setupViews; when the extra is missing it stays null and the
     * resource branch is taken.
     */
    var imageData: DetailItem? = null
    /**
     * Toggled only by the lock button; while true the opacity seek bar is disabled and the origin,
     * unframe, settings and color buttons ignore taps.
     */
    var locked: Boolean = false
    var colorAdapter: ColorAdapter? = null

    override fun getLayoutId(): Int = R.layout.activity_trace

    companion object {
        // Swaps the trace image between the original and the unframed resource (only for resource images)
        fun TraceActivity.updateTraceImage(checked: Boolean) {
            // URI-based images skip this, so the toggle has no effect on them; imageData must be
            // set here, because resId is forced non-null.
            if (imageData?.uri == null) {
                val resId = if (checked)
                    imageData?.originResId else imageData?.unFrameResId
                val drawable: Drawable? = getDrawable(resId!!)
                // Replaces the item that setupViews added rather than adding a second one; checked
                // true picks originResId, false picks unFrameResId.
                binding.traceView.replaceItem(DrawableItem(drawable))
            }
        }
    }

    override fun setupListeners() {
        // Both preference flags default to true, so the rate dialog shows unless either has been
        // stored as false; the dialog path does not call finish here.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (preferences.getBoolean("key_set_show_first_dialog_rate", true)){
                    if (preferences.getBoolean("key_set_show_dialog_rate", true)) {
                        ViewUtils.showRateDialog(true,this@TraceActivity)
                    } else {
                        finish()
                    }
                }
                else {
                    finish()
                }
            }
        })
        // Same decision as the system back callback, so the toolbar back button and system back
        // behave alike.
        binding.imgBack.setOnClickListener(ViewUtils.ViewClickListener {
            if (preferences.getBoolean("key_set_show_first_dialog_rate", true)){
                if (preferences.getBoolean("key_set_show_dialog_rate", true)) {
                    ViewUtils.showRateDialog(true,this@TraceActivity)
                } else {
                    finish()
                }
            }
            else {
                finish()
            }
        })
        binding.imgGuide.setOnClickListener(ViewUtils.ViewClickListener {
            // Extra records which screen opened the guide.
            Intent(this@TraceActivity, GuideActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                putExtra("key_tracking_screen_from", "TraceActivity")
                startActivity(this)
            }
        })
        binding.layoutBottomSheetEdit.imgLock.setOnClickListener(ViewUtils.ViewClickListener {
            locked = !locked
            binding.layoutBottomSheetEdit.imgLock.setImageResource(if (locked) R.drawable.ic_lock_sticker_true else R.drawable.ic_lock_sticker_false)
            if (locked) {
                binding.layoutBottomSheetEdit.seekBarOpacity.isEnabled = false
                binding.layoutBottomSheetEdit.sheetBackground.setBackgroundResource(R.drawable.background_bottom_sheet_gray)
            } else {
                binding.layoutBottomSheetEdit.seekBarOpacity.isEnabled = true
                binding.layoutBottomSheetEdit.sheetBackground.setBackgroundResource(R.drawable.background_bottom_sheet)
            }
            // Keeps the trace view's own lock state in step with the flag, after the sheet's look
            // has been updated.
            binding.traceView.setLocked(locked)
        })
        binding.layoutBottomSheetEdit.btnClose.setOnClickListener {
            ViewUtils.hide(binding.layoutBottomSheetEdit.root)
        }

        binding.layoutBottomSheetEdit.seekBarOpacity.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Progress is divided by 100, so progress 50 gives alpha 0.5, the same value
                // resource images start with.
                binding.traceView.alpha = progress.toFloat() / 100
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {

            }
        })

        binding.layoutBottomSheetEdit.tvBtnOrigin.setOnClickListener(ViewUtils.ViewClickListener {
            // Selected button gets the "se" background and the other the "un" background, so
            // exactly one looks active.
            if (!locked) {
                binding.layoutBottomSheetEdit.tvBtnOrigin.setBackgroundResource(R.drawable.bg_btn_bottom_sheet_se)
                binding.layoutBottomSheetEdit.tvBtnUnFrame.setBackgroundResource(R.drawable.bg_btn_bottom_sheet_un)
                updateTraceImage(true)
            }
        })
        binding.layoutBottomSheetEdit.tvBtnUnFrame.setOnClickListener(ViewUtils.ViewClickListener {
            if (!locked) {
                binding.layoutBottomSheetEdit.tvBtnOrigin.setBackgroundResource(R.drawable.bg_btn_bottom_sheet_un)
                binding.layoutBottomSheetEdit.tvBtnUnFrame.setBackgroundResource(R.drawable.bg_btn_bottom_sheet_se)
                updateTraceImage(false)
            }})

        // Settings and color list are exclusive: this shows the opacity row and hides the color
        // list, and the color button does the reverse.
        binding.layoutBottomSheetEdit.llBtnTurnSetting.setOnClickListener(ViewUtils.ViewClickListener {
            if (!locked) {
                ViewUtils.show(binding.layoutBottomSheetEdit.llOpacity)
                binding.layoutBottomSheetEdit.imgTurnSetting.setImageResource(R.drawable.ic_on_setting)
                ViewUtils.hide(binding.layoutBottomSheetEdit.rclColor)
                binding.layoutBottomSheetEdit.imgChangeColor.setImageResource(R.drawable.ic_change_color)
            }
        })
        binding.layoutBottomSheetEdit.imgChangeColor.setOnClickListener(ViewUtils.ViewClickListener {
            if (!locked) {
                ViewUtils.hide(binding.layoutBottomSheetEdit.llOpacity)
                binding.layoutBottomSheetEdit.imgTurnSetting.setImageResource(R.drawable.ic_off_setting)
                ViewUtils.show(binding.layoutBottomSheetEdit.rclColor)
                binding.layoutBottomSheetEdit.imgChangeColor.setImageResource(R.drawable.ic_on_change_color)
            }
        })


    }


    override fun setupViews() {
        // Loading animation is shown first and hidden below only on the resource branch.
        imageData = intent.getParcelableExtra("KEY_DATA_IMAGE")
        binding.loadingAnimation.visibility = View.VISIBLE

        if (imageData?.uri == null) {
            // When imageData is null, the let yields null and a DrawableItem with a null drawable
            // is added.
            binding.traceView.addItem(DrawableItem(imageData?.let { getDrawable(it.originResId) }))
            // Empty icon list is passed so the item gets no control icons.
            binding.traceView.setIcons(mutableListOf())
            binding.traceView.alpha = 0.5f
            // On the URI branch the animation stays visible at this point.
            binding.loadingAnimation.visibility = View.GONE
        } else {
            // bitmap stays null when the URI's path cannot be resolved, and SketchProcessor is
            // built with that null.
            bitmap = PathUtils.getPath(this, imageData?.uri!!)?.let { BitmapUtils.decodeFile(it) }
            // Processor and bitmap are assigned before the launch below, so ImageLoadTask, which
            // receives the activity, can read them.
            imageProcessor = SketchProcessor(SketchProcessor.Builder(this, bitmap))

            // ImageLoadTask is itself the coroutine block, run off the main thread on
            // Dispatchers.IO.
            lifecycleScope.launch(Dispatchers.IO, block = ImageLoadTask(this@TraceActivity))
        }

        // Banner container is made visible 2500 ms later on the main looper, while the banner load
        // starts right away at the end of this method.
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            ViewUtils.show(binding.frBanner)
        }, 2500)

        // Both callbacks receive the activity so they can act on its views and fields.
        colorAdapter = ColorAdapter(ColorClickCallback(this), ColorSelectCallback(this))
        binding.layoutBottomSheetEdit.rclColor.apply {
            setHasFixedSize(true)
            adapter = colorAdapter
        }
        colorAdapter?.let {
            val colors = arrayListOf(
                ColorItem("#00000000"),
                ColorItem("#4CB632"),
                ColorItem("#9E9E9E"),
                ColorItem("#B67132"),
                ColorItem("#D9D9D9"),
                ColorItem("#17110B"),
                ColorItem("#2FEFAA"),
                ColorItem("#FF1585"),
                ColorItem("#C767FF"),
                ColorItem("#FFA510"),
                ColorItem("#3786FB"),
                ColorItem("#018786"),
                ColorItem("#BB86FC"),
                ColorItem("#6200EE"),
                ColorItem("#3700B3")
            )
            // Existing items are cleared before the 15 colors are added, and notifyDataSetChanged
            // refreshes the whole list, so calling this again leaves no duplicates.
            it.items.clear()
            it.items.addAll(colors)
            it.notifyDataSetChanged()
        }

        AdCache.loadBanner(this, binding.frBanner, AdsConfig.bannerAdUnitId())
    }

}
