/*
 * A centered, blocking popup that prompts the user to update the app and then shows download
 * progress. An outside touch or the back key cannot close it. Tapping the update button runs
 * downloadClickListener, and the caller then reports progress through setDownloadProgress. The
 * first progress call swaps the button for the progress bar. Both the show and dismiss animations
 * scale from the center over 100 ms.
 */
package com.tornevio.modulecomponent.widget.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import com.blankj.utilcode.util.ScreenUtils
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.databinding.ModuleComponentPopupWindowUpdateAppTipsBinding
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig

class UpdateAppTipsDialog(
    context: Context,
) : BasePopupWindow(context) {

    val binding =
        ModuleComponentPopupWindowUpdateAppTipsBinding.inflate(LayoutInflater.from(context))

     /**
      * The caller sets this before the user taps. It defaults to a no-op.
      */
     var downloadClickListener: () -> Unit = {}

    init {
        contentView = binding.root
        // The cap is half the screen width, not half the height.
        setMaxHeight((ScreenUtils.getScreenWidth() * 0.5).toInt())
        setOutSideDismiss(false)
        setBackPressEnable(false)
        setPriority(Priority.HIGH)
        setPopupGravity(Gravity.CENTER)
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withScale(ScaleConfig.CENTER.duration(100))
            .toDismiss()
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withScale(ScaleConfig.CENTER.duration(100))
            .toShow()
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        initView()
    }

    private fun initView() {
        // A max of 100 means progress is expected as a percentage: 45 fills the bar 45%.
        binding.pbDownloadProgress.max = 100
        binding.pbDownloadProgress.progress = 0
        initEvent()
    }

    private fun initEvent() {
        binding.tvUpdateNow.setOnClickListenerWithShadow(ThrottleOnClickListener {
            downloadClickListener()
        })
    }

    fun setDownloadProgress(progress: Long) {
        // The swap happens only on the first call. After that the bar is visible and later calls
        // just update the value.
        if (binding.pbDownloadProgress.visibility != View.VISIBLE) {
            binding.tvUpdateNow.visibility = View.GONE
            binding.pbDownloadProgress.visibility = View.VISIBLE
        }
        // The Long is truncated to Int, and ProgressBar clamps any value above max to 100.
        binding.pbDownloadProgress.progress = progress.toInt()
    }


}
