/*
 * Builds its screen in code: a FrameLayout filled by a Scan Kit RemoteView, with a back icon in
 * the top-left corner. onCreate sizes the scan window from the screen, and the view's callback
 * hands results to onScanResult. Each Activity lifecycle step from onStart to onDestroy is
 * forwarded to the RemoteView, so the camera view follows the screen's lifecycle.
 */
package com.tornevio.modulecomponent.scan

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.huawei.hms.hmsscankit.RemoteView
import com.huawei.hms.ml.scan.HmsScan
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulebase.utils.VibrateUtils
import com.tornevio.modulecomponent.R
import com.tornevio.modulemodel.entity.ScanCodeResultEntity

/**
 * The module's camera scanner: a full-screen Scan Kit view reading one code in a square window
 * in the upper middle of the screen. The first code read goes back to the caller as the
 * "ScanCodeResultEntity" extra and the screen closes; the back button closes it with no result.
 */
class ScanCodeActivity : AppCompatActivity() {

    private var remoteView: RemoteView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = FrameLayout(this)
        val screenWidth = ScreenUtils.getScreenWidth()
        // The window is a square two thirds of the screen width, centred horizontally, with its
        // top a quarter of the way down. On a 1080×2400 screen, size is 720, left 180, right 900,
        // top 600 and bottom 1320.
        val size = screenWidth * 2 / 3
        val top = ScreenUtils.getScreenHeight() / 4
        val scanWindow = Rect((screenWidth - size) / 2, top, (screenWidth + size) / 2, top + size)
        remoteView = RemoteView.Builder().setContext(this)
            .setBoundingBox(scanWindow)
            .setContinuouslyScan(false)
            .setFormat(SCAN_ALL_FORMATS)
            .build()
            .also {
                // The view gets onCreate here, before the lifecycle calls the methods below
                // forward to it.
                it.onCreate(savedInstanceState)
                it.setOnResultCallback { results -> onScanResult(results) }
                // -1 is MATCH_PARENT; the back icon below uses -2, WRAP_CONTENT.
                root.addView(it, FrameLayout.LayoutParams(-1, -1))
            }
        val back = ImageView(this).apply {
            setImageResource(R.mipmap.module_component_icon_back)
            val padding = SizeUtils.dp2px(12f)
            setPadding(padding, padding, padding, padding)
            setOnClickListenerWithShadow(ThrottleOnClickListener { finish() })
        }
        // The icon is added after the RemoteView, so it draws above the camera preview and
        // receives taps there first.
        root.addView(back, FrameLayout.LayoutParams(-2, -2, Gravity.TOP or Gravity.START))
        setContentView(root)
    }

    private fun onScanResult(results: Array<HmsScan>) {
        val barCode = results.firstOrNull()?.originalValue
        // An empty result array, or a code with no text, returns nothing and leaves the screen
        // open.
        if (barCode.isNullOrEmpty()) return
        VibrateUtils.vibrate(this)
        // A caller must read the entity under this exact key from the result Intent.
        setResult(Activity.RESULT_OK, Intent().putExtra("ScanCodeResultEntity", ScanCodeResultEntity(barCode)))
        finish()
    }

    override fun onStart() {
        super.onStart()
        remoteView?.onStart()
    }

    override fun onResume() {
        super.onResume()
        remoteView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        remoteView?.onPause()
    }

    override fun onStop() {
        super.onStop()
        remoteView?.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        remoteView?.onDestroy()
    }

    private companion object {
        /** Every barcode and QR format Scan Kit reads. */
        const val SCAN_ALL_FORMATS = 8191
    }
}
