/*
 * Shows a popup anchored to the screen bottom that slides up when shown and back down when
 * dismissed, offering two choices plus a cancel button. The host assigns onClickListener. Each
 * choice passes a fixed package name string to it and then dismisses the popup, while cancel only
 * dismisses.
 */
package com.tornevio.modulecomponent.widget.map.jump

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import androidx.fragment.app.Fragment
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.databinding.ModuleComponentJumpDialogDialogBinding
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class JumpMapDialog(fragment: Fragment) : BasePopupWindow(fragment) {
    /**
     * Inflated during construction. Property initializers and init blocks run in declaration
     * order, so this exists before the init block hands binding.root to setContentView.
     */
    private val binding: ModuleComponentJumpDialogDialogBinding =
        ModuleComponentJumpDialogDialogBinding.inflate(LayoutInflater.from(context))

    /**
     * Defaults to a no-op, so a choice tapped before the host assigns a callback only closes the
     * popup.
     */
    var onClickListener:(String)->Unit = {}

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.FROM_BOTTOM)
            .toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.TO_BOTTOM)
            .toDismiss()
    }

    init {
        setContentView(binding.root)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        initView()
        setPopupGravity(Gravity.BOTTOM)
    }

    private fun initView(){
        binding.tvGaoDe.setOnClickListenerWithShadow(ThrottleOnClickListener({
            onClickListener("com.autonavi.minimap")
            dismiss()
        }))
        binding.tvBaidu.setOnClickListenerWithShadow(ThrottleOnClickListener({
            onClickListener("com.baidu.BaiduMap")
            dismiss()
        }))
        binding.tvCancel.setOnClickListenerWithShadow(ThrottleOnClickListener({
            dismiss()
        }))
    }
}
