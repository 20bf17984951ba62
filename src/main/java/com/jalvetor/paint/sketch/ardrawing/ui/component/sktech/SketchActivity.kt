/*
 * Runs the sketch-tracing screen: a sketch image is laid over a live back-camera preview so the
 * user can trace it, with opacity, lock, flash and screen-recording controls in a bottom sheet.
 * setupViews loads the sketch, either a bundled drawable straight away or a uri-based image built
 * by loadSketch on a background thread, and then asks for camera access, which leads to
 * setupCamera. Recording passes through three steps: an audio permission check, the system
 * screen-capture consent screen, and then onActivityResult, which starts RecordService. Timer text
 * comes back as a SketchEvent through EventBus, registered in onStart and unregistered in
 * onDestroy. The isLocked, isFlashOn, isRecording and isOpacityVisible flags are shared by the
 * click handlers and lifecycle callbacks.
 */
package com.jalvetor.paint.sketch.ardrawing.ui.component.sktech

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.media.projection.MediaProjectionManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.SeekBar
import androidx.activity.OnBackPressedCallback
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import ads.AdCache
import ads.AdsConfig
import base.BaseActivity
import com.jalvetor.paint.sketch.ardrawing.R
import com.jalvetor.paint.sketch.ardrawing.ui.component.guide.GuideActivity
import com.jalvetor.paint.sketch.ardrawing.ui.component.service.RecordService
import com.google.common.util.concurrent.ListenableFuture
import databinding.ActivitySketchBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.DetailItem
import model.SketchEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import permissions.PermissionUtils
import sketch.BitmapUtils
import sketch.SketchProcessor
import sticker.DrawableItem
import sticker.IconItem
import storage.PathUtils
import utils.ViewUtils

class SketchActivity : BaseActivity<ActivitySketchBinding>() {
    /**
     * Only set for images that carry a uri; it stays null for bundled drawables, and loadSketch
     * depends on it being set.
     */
    private var sketcher: SketchProcessor? = null
    private var detailItem: DetailItem? = null
    private var sourceBitmap: Bitmap? = null

    private var isLocked: Boolean = false
    /**
     * Filled in by loadSketch from sketcher and then added to the sketch view, so it stays null
     * for bundled images.
     */
    private var placeholderDrawable: Drawable? = null

    private var cameraProviderFuture: ListenableFuture<ProcessCameraProvider>? = null
    /**
     * Stays null until setupCamera binds the preview, so torch calls made before then are skipped
     * through the safe calls.
     */
    private var camera: Camera? = null
    private var isFlashOn: Boolean = false
    /**
     * Set to true only after RecordService starts without throwing, and back to false in
     * stopRecording; the capture button reads it to choose between starting and stopping.
     */
    private var isRecording: Boolean = false
    /**
     * Starts as true, so the first unlocked tap on the turn-setting button hides the opacity
     * controls.
     */
    private var isOpacityVisible: Boolean = true

    override fun getLayoutId(): Int {
        return R.layout.activity_sketch
    }

    override fun setupListeners() {
        // Each bottom-sheet button acts as a tab: it shows its own header and hides the others.
        // This tab also hides the opacity row without changing isOpacityVisible, so the next
        // turn-setting tap flips from the stored flag, not from what is on screen.
        binding.layoutBottomSheetEdit.llBtnCaptureVideo.setOnClickListener(ViewUtils.ViewClickListener {
            ViewUtils.show(binding.layoutBottomSheetEdit.imvCapture)
            ViewUtils.hide(binding.layoutBottomSheetEdit.headerTurnSetting)
            ViewUtils.hide(binding.layoutBottomSheetEdit.llOpacity)
            ViewUtils.hide(binding.layoutBottomSheetEdit.viewLine)
            ViewUtils.hide(binding.layoutBottomSheetEdit.headerFlash)
            ViewUtils.show(binding.layoutBottomSheetEdit.headerCaptureVideo)
            ViewUtils.hide(binding.layoutBottomSheetEdit.headerRotate)
            ViewUtils.hide(binding.layoutBottomSheetEdit.headerLock)
        })
        // Tapping while recording stops at once. Otherwise recording needs RECORD_AUDIO first and
        // then screen-capture consent, and the result arrives in onActivityResult under
        // REQUEST_CODE.
        binding.layoutBottomSheetEdit.imvCapture.setOnClickListener(ViewUtils.ViewClickListener {
            if (isLocked) return@ViewClickListener
            if (isRecording) {
                stopRecording()
                binding.layoutBottomSheetEdit.imvCapture.setImageResource(R.drawable.img_capture_no_start)
            } else {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                    val mediaProjectionManager = applicationContext.getSystemService(MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
                    startActivityForResult(mediaProjectionManager.createScreenCaptureIntent(), REQUEST_CODE)
                } else {
                    // Granting this permission does not start recording;
                    // onRequestPermissionsResult only handles the denial case, so the user has to
                    // tap capture again.
                    ActivityCompat.requestPermissions(this, PermissionUtils.getPermissionsList(Manifest.permission.RECORD_AUDIO).toTypedArray(), RECORD_REQUEST_CODE)
                }
            }

        })
        // Back and the on-screen back button share the same rule: the rate dialog appears only
        // when both preference flags are true (a missing key counts as true), and otherwise the
        // screen finishes.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if ((preferences.getBoolean("key_set_show_first_dialog_rate", true) && preferences.getBoolean("key_set_show_dialog_rate", true))) {
                    ViewUtils.showRateDialog(true, this@SketchActivity)
                } else {
                    finish()
                }
            }
        })
        binding.imgGuide.setOnClickListener(ViewUtils.ViewClickListener {
            val intent = Intent(this, GuideActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("key_tracking_screen_from", "SketchActivity")
            this.startActivity(intent)
        })
        binding.layoutBottomSheetEdit.llBtnClose.setOnClickListener {
            // Lock toggle. While isLocked is true, capture, origin/unframe, opacity and flash
            // toggles are ignored. Tapping again unlocks.
            isLocked = !isLocked
            ViewUtils.hide(binding.layoutBottomSheetEdit.headerTurnSetting)
            ViewUtils.hide(binding.layoutBottomSheetEdit.headerFlash)
            ViewUtils.hide(binding.layoutBottomSheetEdit.headerCaptureVideo)
            ViewUtils.hide(binding.layoutBottomSheetEdit.headerRotate)
            ViewUtils.show(binding.layoutBottomSheetEdit.headerLock)
            ViewUtils.hide(binding.layoutBottomSheetEdit.imvCapture)
        }
        binding.imgBack.setOnClickListener(ViewUtils.ViewClickListener {
            if ((preferences.getBoolean("key_set_show_first_dialog_rate", true) && preferences.getBoolean("key_set_show_dialog_rate", true))) {
                ViewUtils.showRateDialog(true, this@SketchActivity)
            } else {
                finish()
            }
        })
        binding.layoutBottomSheetEdit.tvBtnOrigin.setOnClickListener(ViewUtils.ViewClickListener {
            if (isLocked) return@ViewClickListener
            binding.layoutBottomSheetEdit.tvBtnOrigin.setBackgroundResource(R.drawable.bg_btn_bottom_sheet_se)
            binding.layoutBottomSheetEdit.tvBtnUnFrame.setBackgroundResource(R.drawable.bg_btn_bottom_sheet_un)
            updateImage(original = true)
        })

        binding.layoutBottomSheetEdit.tvBtnUnFrame.setOnClickListener(ViewUtils.ViewClickListener {
            if (isLocked) return@ViewClickListener
            binding.layoutBottomSheetEdit.tvBtnOrigin.setBackgroundResource(R.drawable.bg_btn_bottom_sheet_un)
            binding.layoutBottomSheetEdit.tvBtnUnFrame.setBackgroundResource(R.drawable.bg_btn_bottom_sheet_se)
            updateImage(original = false)
        })

        // Switches to the rotate header and hides the capture button; it does not check isLocked.
        binding.layoutBottomSheetEdit.llBtnFrame.setOnClickListener {
            ViewUtils.hide(binding.layoutBottomSheetEdit.headerTurnSetting)
            ViewUtils.hide(binding.layoutBottomSheetEdit.headerFlash)
            ViewUtils.hide(binding.layoutBottomSheetEdit.headerCaptureVideo)
            ViewUtils.show(binding.layoutBottomSheetEdit.headerRotate)
            ViewUtils.hide(binding.layoutBottomSheetEdit.headerLock)
            ViewUtils.hide(binding.layoutBottomSheetEdit.imvCapture)
        }
        // While locked, the toggle is skipped, but the header switch below still happens, so the
        // tab changes even though the setting does not.
        binding.layoutBottomSheetEdit.llBtnTurnSetting.setOnClickListener(ViewUtils.ViewClickListener {
            if (!isLocked) {
                isOpacityVisible = !isOpacityVisible
                if (isOpacityVisible) {
                    ViewUtils.show(binding.layoutBottomSheetEdit.llOpacity)
                    ViewUtils.show(binding.layoutBottomSheetEdit.viewLine)
                    binding.layoutBottomSheetEdit.imvTurnSetting.setImageResource(R.drawable.ic_on_setting)
                } else {
                    ViewUtils.hide(binding.layoutBottomSheetEdit.llOpacity)
                    ViewUtils.hide(binding.layoutBottomSheetEdit.viewLine)
                    binding.layoutBottomSheetEdit.imvTurnSetting.setImageResource(R.drawable.ic_off_setting)
                }
            }
            ViewUtils.show(binding.layoutBottomSheetEdit.headerTurnSetting)
            ViewUtils.hide(binding.layoutBottomSheetEdit.headerFlash)
            ViewUtils.hide(binding.layoutBottomSheetEdit.headerCaptureVideo)
            ViewUtils.hide(binding.layoutBottomSheetEdit.headerRotate)
            ViewUtils.hide(binding.layoutBottomSheetEdit.headerLock)
            ViewUtils.hide(binding.layoutBottomSheetEdit.imvCapture)
        })
        // While locked, the torch state stays the same but the flash header is still shown. If
        // camera is not bound yet, isFlashOn and the icon still flip even though no torch call is
        // made.
        binding.layoutBottomSheetEdit.llBtnFlash.setOnClickListener(ViewUtils.ViewClickListener {
            if (!isLocked) {
                isFlashOn = !isFlashOn
                if (isFlashOn) {
                    camera?.cameraControl?.enableTorch(true)
                    binding.layoutBottomSheetEdit.imvFlash.setImageResource(R.drawable.ic_flash_sketch_on)
                } else {
                    camera?.cameraControl?.enableTorch(false)
                    binding.layoutBottomSheetEdit.imvFlash.setImageResource(R.drawable.ic_flash_sketch_off)
                }
            }
            ViewUtils.hide(binding.layoutBottomSheetEdit.headerTurnSetting)
            ViewUtils.show(binding.layoutBottomSheetEdit.headerFlash)
            ViewUtils.hide(binding.layoutBottomSheetEdit.headerCaptureVideo)
            ViewUtils.hide(binding.layoutBottomSheetEdit.headerRotate)
            ViewUtils.hide(binding.layoutBottomSheetEdit.headerLock)
            ViewUtils.hide(binding.layoutBottomSheetEdit.imvCapture)

        })
        binding.layoutBottomSheetEdit.seekBar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Maps progress straight to view alpha, for example progress 50 gives 0.5 and
                // progress 0 makes the sketch fully transparent.
                val alphaValue = progress / 100f
                binding.imvSketch.setAlpha(alphaValue)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
    }

    private fun stopRecording() {
        // This guard makes the call from onDestroy do nothing when no recording is running, so no
        // stop intent reaches RecordService in that case.
        if (isRecording) {
            val intent = Intent(this@SketchActivity, RecordService::class.java)
            intent.action = RecordService.ACTION_STOP
            startService(intent)
            isRecording = false
            ViewUtils.hide(binding.tvTimer)
            binding.layoutBottomSheetEdit.imvCaptureVideo.setImageResource(R.drawable.ic_capture_video)
        }
    }

    /**
     * Only swaps images for bundled resources, where uri is null. Images loaded from a uri
     * are left as they are. Throws if detailItem is null.
     */
    private fun updateImage(original: Boolean) {
        if (detailItem?.uri == null) {
            val resId = if (original) {
                detailItem?.originResId
            } else {
                detailItem?.unFrameResId
            }
            binding.imvSketch.replaceItem(DrawableItem(getDrawable(resId!!)))
        }
    }

    override fun setupViews() {
        // The DetailItem arrives under KEY_DATA_IMAGE. A uri means a user-picked image that goes
        // through SketchProcessor, and no uri means a bundled drawable resource.
        detailItem = intent.getParcelableExtra(KEY_DATA_IMAGE)
        binding.loadingAnimation.visibility = View.VISIBLE
        // A null detailItem also takes this branch, and originResId!! then throws.
        if (detailItem?.uri == null) {
            binding.imvSketch.addItem(DrawableItem(getDrawable(detailItem?.originResId!!)))
            binding.imvSketch.setIcons(ArrayList<IconItem>())
            binding.imvSketch.setAlpha(0.5f)
            binding.loadingAnimation.visibility = View.GONE
        } else {
            // If the path cannot be resolved, sourceBitmap stays null and is passed to the builder
            // as null.
            val path = PathUtils.getPath(this, detailItem?.uri!!)
            sourceBitmap = path?.let { BitmapUtils.decodeFile(it) }
            val sketchProcessorBuilder = SketchProcessor.Builder(this, sourceBitmap)
            sketcher = SketchProcessor(sketchProcessorBuilder)
            // Runs on IO and leaves the loading animation visible; loadSketch hides it on the main
            // thread when it finishes.
            lifecycleScope.launch(Dispatchers.IO) {
                loadSketch(this@SketchActivity)
            }
        }
        // Resets alpha to 0.5 after 2500 ms no matter what, so any opacity change made in the
        // first 2.5 seconds is overwritten.
        Handler(Looper.getMainLooper()).postDelayed({
            binding.imvSketch.setAlpha(0.5f)
        }, 2500)

        requestCameraPermission()
        AdCache.loadBanner(this, binding.frBanner, AdsConfig.bannerAdUnitId())
    }

    private fun requestCameraPermission() {
        val permission = CAMERA_PERMISSIONS[0]
        if (ContextCompat.checkSelfPermission(baseContext, permission) == PackageManager.PERMISSION_GRANTED) {
            try {
                cameraProviderFuture = ProcessCameraProvider.getInstance(this).apply {
                    // The listener runs on the main executor after the future completes, so
                    // setupCamera can touch views and call get() without blocking.
                    addListener({ setupCamera() }, ContextCompat.getMainExecutor(this@SketchActivity))
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        } else {
            // Denial leaves the preview empty. Approval comes back through
            // onRequestPermissionsResult, which calls this method again and then takes the granted
            // branch.
            ActivityCompat.requestPermissions(
                this@SketchActivity,
                CAMERA_PERMISSIONS,
                CAMERA_REQUEST_CODE
            )
        }
    }

    // Binds the camera preview once the provider is ready.
    private fun setupCamera() {
        // The future is already complete when the listener fires, so get() returns at once. A null
        // future skips binding.
        val cameraProvider = cameraProviderFuture?.get() ?: return
        val preview = Preview.Builder().build()
        preview.setSurfaceProvider(binding.previewView.surfaceProvider)
        try {
            // Clears any earlier binding so that a repeated call, such as after a permission
            // grant, does not bind the same use cases twice.
            cameraProvider.unbindAll()
            camera = cameraProvider.bindToLifecycle(this, CameraSelector.DEFAULT_BACK_CAMERA, preview)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a granted screen-capture request starts recording; a cancelled consent screen
        // leaves isRecording false and the icons unchanged.
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            val intent = Intent(this, RecordService::class.java)
            intent.action = RecordService.ACTION_START
            // The consent result Intent is handed to RecordService as an extra; with RESULT_OK,
            // data is expected to be non-null here.
            intent.putExtra(RecordService.EXTRA_RESULT_DATA, data!!)
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    startForegroundService(intent)
                } else {
                    startService(intent)
                }
                // These state and icon changes come after the service start, so an exception from
                // starting the service leaves the screen in its not-recording state.
                isRecording = true
                binding.layoutBottomSheetEdit.imvCaptureVideo.setImageResource(R.drawable.ic_capture_video_on)
                binding.layoutBottomSheetEdit.imvCapture.setImageResource(R.drawable.img_capture_start)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        stopRecording()
        super.onDestroy()
        // Unregistering here rather than in onStop means events keep arriving while the screen is
        // stopped but not yet destroyed.
        EventBus.getDefault().unregister(this)
    }

    companion object {
        /**
         * Holds only CAMERA, and requestCameraPermission checks index 0 against it.
         */
        val CAMERA_PERMISSIONS: Array<String> =
            arrayOf(Manifest.permission.CAMERA)

        const val KEY_DATA_IMAGE = "KEY_DATA_IMAGE"
        /**
         * The three request codes are distinct so that onActivityResult and
         * onRequestPermissionsResult can tell screen capture, audio and camera apart.
         */
        private const val REQUEST_CODE = 101
        private const val RECORD_REQUEST_CODE = 102
        private const val CAMERA_REQUEST_CODE = 10

        /**
         * Runs on the IO dispatcher and switches to Main only for view updates. It throws when
         * sketcher, its placeholder drawable or its iconItems is null.
         */
        suspend fun loadSketch(sketchActivity: SketchActivity) {
            val canvas = Canvas()
            sketchActivity.placeholderDrawable = sketchActivity.sketcher?.placeholderDrawable!!
            // The bitmap takes the drawable's intrinsic size; an intrinsic width or height of zero
            // or less makes createBitmap throw.
            val placeholderBitmap =
                sketchActivity.placeholderDrawable?.let { Bitmap.createBitmap(it.intrinsicWidth, it.intrinsicHeight, Bitmap.Config.ARGB_8888) }
            if (placeholderBitmap != null) {
                canvas.setBitmap(placeholderBitmap)
            }
            // Bounds come from the canvas, which has the intrinsic size once the bitmap is set and
            // is 0 by 0 when it is not.
            sketchActivity.placeholderDrawable?.setBounds(0, 0, canvas.width, canvas.height)
            if (placeholderBitmap != null) {
                canvas.drawBitmap(placeholderBitmap, 0.0f, 0.0f, null)
            }
            val iconItems = sketchActivity.sketcher?.iconItems
            sketchActivity.sketcher?.icons = iconItems!!
            // Views may only be changed on the main thread, so adding the item, the icons and the
            // 0.5 alpha, and hiding the loader, happen inside this block.
            withContext(Dispatchers.Main) {
                sketchActivity.binding.imvSketch.addItem(DrawableItem(sketchActivity.placeholderDrawable!!))
                sketchActivity.binding.imvSketch.setIcons(iconItems)
                sketchActivity.binding.imvSketch.setAlpha(0.5f)
                sketchActivity.binding.loadingAnimation.visibility = View.GONE
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Finishes only when the result holds exactly two entries and the first is denied; results
        // of any other shape leave the screen open.
        if (requestCode == RECORD_REQUEST_CODE && grantResults.size == 2 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            finish()
        }
        // A granted camera request starts the preview at once.
        if (requestCode == CAMERA_REQUEST_CODE && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
            requestCameraPermission()
        }
    }

    override fun onResume() {
        super.onResume()
        // Each resume resets the flag and the icon to off, so the next flash tap sends
        // enableTorch(true).
        isFlashOn = false
        binding.layoutBottomSheetEdit.imvFlash.setImageResource(R.drawable.ic_flash_sketch_off)
    }

    override fun onStart() {
        super.onStart()
        // onStart runs on every return to the foreground, and EventBus throws if the same
        // subscriber registers twice, so the check keeps registration to one.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    @Subscribe
    public fun onEvent(event: SketchEvent) {
        // Only the "update_timer" key is handled; its value is cast to String, so a value of any
        // other type throws here.
        if (event.key == "update_timer") {
            val timer: String = event.value as String
            ViewUtils.show(binding.tvTimer)
            binding.tvTimer.text = timer
        }
    }
}
