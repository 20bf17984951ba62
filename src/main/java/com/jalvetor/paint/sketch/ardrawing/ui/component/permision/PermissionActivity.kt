/*
 * Decides whether the user goes on to MainActivity based on runtime permissions. setupViews opens
 * MainActivity at once when camera permission is already granted, and keeps the ad container
 * hidden. checkPermission asks for camera plus an image-read permission that depends on the API
 * level. When both are held it opens MainActivity; otherwise it passes a request to
 * PermissionHelper, and onRequestPermissionsResult calls it again when every requested permission
 * comes back granted. loadAd shows the ad container and refreshAds hides it.
 */
package com.jalvetor.paint.sketch.ardrawing.ui.component.permision

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import com.jalvetor.paint.sketch.ardrawing.R
import com.jalvetor.paint.sketch.ardrawing.ui.component.main.MainActivity
import androidx.core.content.ContextCompat
import ads.AdCache
import ads.AdLoadListener
import databinding.ActivityPermissionBinding
import extensions.show
import permissions.PermissionHelper
import base.BaseActivity

class PermissionActivity : BaseActivity<ActivityPermissionBinding>(),
    AdLoadListener {
    override fun getLayoutId(): Int {
        return R.layout.activity_permission
    }

    override fun setupViews() {
        // Only the camera is checked here, while checkPermission also requires image access. So a
        // user who has granted camera alone still goes straight to MainActivity.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            val intent = Intent(this, MainActivity::class.java)
            // NEW_TASK together with CLEAR_TASK clears the existing task before MainActivity
            // starts, so this screen and any screen below it are removed, and Back from
            // MainActivity does not return here.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            intent.putExtra(
                "key_tracking_screen_from",
                "PermissionActivity"
            )
            startActivity(intent)
        } else {
            shouldShowRequestPermissionRationale(
                Manifest.permission.CAMERA
            )

        }
        AdCache.listener = this
        binding.frAds.visibility = View.GONE
    }

    fun checkPermission(view: View) {
        // From Android 13 (TIRAMISU), image access uses READ_MEDIA_IMAGES instead of
        // READ_EXTERNAL_STORAGE, so the second permission depends on the API level.
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES
            )
        } else {
            arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        }
        if (PermissionHelper.hasPermissions(this, *permissions)) {
            val intent = Intent(this, MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            intent.putExtra(
                "key_tracking_screen_from",
                "PermissionActivity"
            )
            startActivity(intent)
        } else {
            // 6868 is the request code for the permission request
            PermissionHelper.requestPermissions(
                this,
                getString(R.string.txt_request_record_permission),
                6868, *permissions
            )
        }
    }

    override fun loadAd() {
        binding.frAds.show()
    }

    override fun refreshAds() {
        binding.frAds.visibility = View.GONE
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        PermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
        // Once both are granted, checkPermission opens MainActivity without another tap.
        if (requestCode == 6868 && grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            checkPermission(binding.root)
        }
    }
}
