/*
 * Centered confirm popup showing a title, optional HTML content, and either a cancel/confirm pair
 * or a single confirm button. The views are filled and wired in onViewCreated. Each button runs
 * its stored action and then dismisses. The confirm action is supplied through showPopupWindow at
 * show time.
 */
package com.tornevio.sqeasysaler.businessman.common.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import androidx.core.view.isVisible
import com.tornevio.modulebase.ext.setHtmlText
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulecomponent.databinding.ModuleComponentPopupWindowAlertBinding
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig

class CommonDialog(
    context: Context,
    private val title: String,
    private val content: String? = null,
    private val onlyOneBtn: Boolean = false,
    private val negativeText: String = "取消",
    private val positiveText: String = "继续",
) : BasePopupWindow(context) {

    private var positiveAction: () -> Unit = {}
    private var negativeAction: () -> Unit = {}

    private val bind: ModuleComponentPopupWindowAlertBinding =
        ModuleComponentPopupWindowAlertBinding.inflate(LayoutInflater.from(context))

    init {
        setContentView(bind.root)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        initView()
    }

    override fun onCreateDismissAnimation(): Animation =
        AnimationHelper.asAnimation()
            .withScale(ScaleConfig.CENTER.duration(100)).toDismiss()

    override fun onCreateShowAnimation(): Animation =
        AnimationHelper.asAnimation()
            .withScale(ScaleConfig.CENTER.duration(100)).toShow()

    private fun initView() {
        bind.tvTitle.text = title
        // Null content becomes an empty string for the text, and the visibility check below hides
        // the view for both null and empty content.
        bind.tvContent.setHtmlText(content ?: "")
        bind.tvCancel.text = negativeText
        bind.tvSure1.text = positiveText
        bind.tvSure2.text = positiveText

        bind.tvContent.isVisible = !content.isNullOrEmpty()

        // When onlyOneBtn is true, only tvSure2 is shown; when it is false, tvCancel and tvSure1
        // are shown, so exactly one confirm button is visible.
        bind.tvCancel.isVisible = !onlyOneBtn
        bind.tvSure1.isVisible = !onlyOneBtn
        bind.tvSure2.isVisible = onlyOneBtn
        bind.tvSure1.setOnClickListenerWithShadow {
            positiveAction()
            dismiss()
        }
        bind.tvSure2.setOnClickListenerWithShadow {
            positiveAction()
            dismiss()
        }
        bind.tvCancel.setOnClickListenerWithShadow {
            negativeAction()
            dismiss()
        }
    }

    /**
     * Stores the action before showing so the click handlers see it. The inner no-argument call
     * resolves to the inherited show, because Kotlin prefers the overload that needs no default
     * arguments, so this does not recurse.
     */
    fun showPopupWindow(positiveAction: () -> Unit = {}) {
        this.positiveAction = positiveAction
        showPopupWindow()
    }
}
