/*
 * Builds a confirmation popup on BasePopupWindow: the binding is inflated at construction and
 * installed as the content view, then onViewCreated fills in the title, optional HTML content and
 * button labels. Either cancel plus a positive button or a single positive button is shown.
 * Positive clicks run the caller's action and dismiss only when allowed, while cancel always
 * dismisses.
 */
package com.tornevio.modulecomponent.widget.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.tornevio.modulebase.ext.setHtmlText
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulecomponent.databinding.ModuleComponentPopupWindowAlertBinding
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig

class AlertDialog(
    fragment: Fragment,
    private val title: String,
    private val content: String? = null,
    private val onlyOneBtn: Boolean = false,
    private val negativeText: String = "取消",
    private val positiveText: String = "继续",
    private val positiveAction:()->Unit = { },
    private val negativeAction:()->Unit = { },
    private val positiveActionEnableDismiss: Boolean = true
) : BasePopupWindow(fragment){

    // Declared above the init block so it is already inflated when init assigns contentView, since
    // initializers run in declaration order.
    private val bind: ModuleComponentPopupWindowAlertBinding =  ModuleComponentPopupWindowAlertBinding.inflate(LayoutInflater.from(context))

    init {
        setOverlayMask(false)
        contentView = bind.root
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        initView()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withScale(ScaleConfig.CENTER.duration(100)).toDismiss()
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withScale(ScaleConfig.CENTER.duration(100)).toShow()
    }

    private fun initView() {
        bind.tvTitle.text = title
        bind.tvContent.setHtmlText(content ?: "")
        bind.tvCancel.text = negativeText
        bind.tvSure1.text = positiveText
        bind.tvSure2.text = positiveText
        // Null or empty content hides the text view, so the empty string set above is never seen.
        bind.tvContent.isVisible = !content.isNullOrEmpty()
        // With onlyOneBtn true only tvSure2 shows; with false, tvCancel and tvSure1 show instead.
        bind.tvCancel.isVisible = !onlyOneBtn
        bind.tvSure1.isVisible = !onlyOneBtn
        bind.tvSure2.isVisible = onlyOneBtn
        bind.tvSure1.setOnClickListenerWithShadow {
            positiveAction()
            // When this flag is false the popup stays open after the action, leaving dismissal to
            // the caller.
            if (positiveActionEnableDismiss) {
                this.dismiss()
            }
        }
        bind.tvSure2.setOnClickListenerWithShadow {
            positiveAction()
            if (positiveActionEnableDismiss) {
                this.dismiss()
            }
        }
        // Unlike the positive buttons, cancel dismisses after its action regardless of
        // positiveActionEnableDismiss.
        bind.tvCancel.setOnClickListenerWithShadow {
            negativeAction()
            this.dismiss()
        }
    }
}
