/*
 * Hosts a scanner view that reads a code inside the frame drawn by viewScanCode and hands the
 * first decoded value back to the hosting activity. initView wires the back and flash buttons,
 * while onViewCreated builds the RemoteView from the frame's rectangle, adds it to the rim
 * container and registers its result and light callbacks. Every fragment lifecycle callback is
 * forwarded to remoteView, so it must be built in onViewCreated before onStart runs. A usable
 * result vibrates the device, puts a ScanCodeResultEntity into the result intent and finishes the
 * activity.
 */
package com.tornevio.sqeasysaler.businessman.ui.scan.simple

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulebase.utils.VibrateUtils
import com.tornevio.modulemodel.entity.ScanCodeResultEntity
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.FragmentScanCodeSimpleBinding
import com.huawei.hms.hmsscankit.RemoteView
import com.huawei.hms.ml.scan.HmsScan

class ScanCodeSimpleFragment : BaseDataBindingFragment<FragmentScanCodeSimpleBinding>() {
    /**
     * Stays null until initScan builds it, so every lifecycle forward uses a safe call and does
     * nothing before then.
     */
    private var remoteView: RemoteView? = null

    override fun getLayoutID(): Int = R.layout.fragment_scan_code_simple

    /**
     * Index 0 is the icon shown after the light is turned on, and index 1 the icon shown after it
     * is turned off.
     */
    private val flashLightImg = listOf(R.drawable.icon_flash_on, R.drawable.icon_flash_off)

    override fun initView() {
        initEvent()


        //设置闪光灯
        setFlashOperation()
    }


    private fun initEvent() {
        baseBind.ivBack.setOnClickListenerWithShadow(ThrottleOnClickListener {
            mActivity.finish()
        })

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initScan(savedInstanceState)
    }

    private fun initScan(savedInstanceState: Bundle?) {
        val rect = android.graphics.Rect()

        // mScanCodeRect is set from the screen size when the scan-frame view is inflated, so the
        // rectangle is filled before the builder below is given it.
        baseBind.viewScanCode.run {
            val scanCodeRect = baseBind.viewScanCode.mScanCodeRect

            // Copies the frame's edges field by field into a new Rect, so the builder is given its
            // own rectangle instead of the view's instance.
            rect.left = scanCodeRect.left

            rect.right = scanCodeRect.right
            rect.top = scanCodeRect.top
            rect.bottom = scanCodeRect.bottom
        }


        val builder = RemoteView.Builder().setContext(mActivity)
                .setBoundingBox(rect)
                .setContinuouslyScan(false)
                .setFormat(
                        8191
                )

        remoteView = builder.build()


        // Receives the saved state before the view is attached, ahead of the onStart, onResume and
        // later calls forwarded below.
        remoteView?.onCreate(savedInstanceState)

        val params = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        baseBind.rim.addView(remoteView, params)

        remoteView?.setOnResultCallback { scanResults -> handleScanCodeResult(scanResults) }

        // A true flag shows the flash button and false removes it from the layout, so the button
        // appears only while the callback reports true.
        remoteView?.setOnLightVisibleCallback {
            //光线不足时显示闪光灯按钮,光线充足时隐藏
            baseBind.flushBtn.visibility = if (it) View.VISIBLE else View.GONE
        }
    }

    private fun setFlashOperation(){
        baseBind.flushBtn.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // Keeps the flashLightImg[1] lookup in range if the list ever shrinks.
            if (flashLightImg.size <= 1)return@ThrottleOnClickListener
            // The icon follows the state read before switching: true means the light was on, so it
            // ends up off and gets the off icon; false, or a null remoteView, takes the else
            // branch and shows the on icon.
            if (remoteView?.lightStatus == true){
                //关闭鎂光灯
                //lightStatus来判断某时刻的闪光灯状态
                remoteView?.switchLight()
                baseBind.flushBtn.setImageResource(flashLightImg[1])//小灯泡不亮状态
            }else{
                //打开
                remoteView?.switchLight()
                baseBind.flushBtn.setImageResource(flashLightImg[0]) //小灯泡-点亮状态
            }
        })
    }

    /**
     * 处理扫码结果
     */
    private fun handleScanCodeResult(result: Array<HmsScan>) {
        // Only the first HmsScan is used, and an empty array or a null or empty originalValue
        // leaves the scanner running with no vibration.
        if (result.isNotEmpty() && !result[0].originalValue.isNullOrEmpty()) {
            VibrateUtils.vibrate(mActivity)
            val barCode = result[0].originalValue
            val resultIntent = Intent()
            // The extra key "ScanCodeResultEntity" is the name the receiving screen has to read.
            resultIntent.putExtra("ScanCodeResultEntity", ScanCodeResultEntity(barCode))
            mActivity.setResult(Activity.RESULT_CANCELED, resultIntent)
            mActivity.finish()
        }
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

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the onCreate in initScan, because a recreated view builds and attaches a new
        // RemoteView.
        remoteView?.onDestroy()
    }
}
