/*
 * Shows a centered modal popup with a title, a message in which one character range becomes a
 * tappable colored link, and two buttons. The constructor inflates the binding and sets the
 * popup's size and dismissal rules. Once the popup's view is created, initView fills in the texts
 * and the link. Each button closes the popup and then runs the callback the caller supplied.
 */
package com.tornevio.sqeasysaler.businessman.ui.splash

import android.app.Activity
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.StringUtils
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.PopupWindowPrivacyPolicyBinding

import razerdp.basepopup.BasePopupWindow

/**
 * @功能：用户隐私协议和用户协议 对话框
 */
class PrivacyPolicyAndUserAgreementDialog(
    mActivity: Activity,
    private val title: String,
    private val description: String,
    private val privacyPolicy: ClickableSpan,
    private val privacySpan: Pair<Int, Int>,
    private val agreeText: String = StringUtils.getString(R.string.agree_and_continue),
    private val disAgreeText: String = StringUtils.getString(R.string.disagree_and_exit),
    private val disAgree: () -> Unit = {},
    private val agreeAction: () -> Unit,
) : BasePopupWindow(mActivity) {

    // Inflated at construction so that init can assign contentView before the popup is ever shown.
    private val binding = PopupWindowPrivacyPolicyBinding.inflate(LayoutInflater.from(mActivity))

    init {
        contentView = binding.root
        popupGravity = Gravity.CENTER
        // The popup is 80% of the screen width, for example 1080 px gives 864 px.
        width = (ScreenUtils.getScreenWidth() * 0.8).toInt()
        // Outside taps and the back key do not close the popup, so the two buttons are the only
        // way out.
        isOutSideDismiss = false
        isBackPressEnable = false
    }


    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        // Runs once the content view exists; the binding was already created in the constructor.
        initView()
    }


    private fun initView() {
        binding.tvTitle.text = title
        binding.tvAgreement.text = agreeText
        binding.tvDisAgree.text = disAgreeText

        val ssb = SpannableStringBuilder()
        ssb.append(description)
        // privacySpan holds offsets into description, with the end exclusive; if they fall outside
        // the text length, setSpan throws IndexOutOfBoundsException.
        ssb.setSpan(privacyPolicy, privacySpan.first, privacySpan.second, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The same range is colored so the clickable part stands out from the rest of the message.
        ssb.setSpan(
            ForegroundColorSpan(ColorUtils.getColor(R.color.color_1E8DF9)),
            privacySpan.first, privacySpan.second, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan.
        binding.tvMsg.movementMethod = LinkMovementMethod.getInstance()
        binding.tvMsg.text = ssb

        binding.tvAgreement.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // The popup is dismissed before the callback, because the callback may start another
            // screen or finish the host Activity.
            dismiss()
            agreeAction()
        })

        binding.tvDisAgree.setOnClickListenerWithShadow(ThrottleOnClickListener {
            dismiss()
            disAgree()
        })

    }


}
