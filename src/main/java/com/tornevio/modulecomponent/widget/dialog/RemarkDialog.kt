/*
 * A popup that slides up from the bottom so the user can edit a text remark, which it returns
 * through a callback. The caller registers the callback with setSureListener and then calls show,
 * which fills in the title and text and opens the window. initView, run from onViewCreated, wires
 * the close and submit buttons and the optional length counter. Closing with the icon or an
 * outside touch discards the edit, while submit passes the text to the callback first. Every exit
 * clears focus and hides the soft keyboard before dismissing.
 */
package com.tornevio.modulecomponent.widget.dialog

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import com.blankj.utilcode.util.KeyboardUtils
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.databinding.ModuleComponentPopupWindowRemarkBinding
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

/**
 * A maxWordCount of 0 means no limit: no filter is added and the counter view stays hidden.
 */
class RemarkDialog(
    private val context: Context,
    private val maxWordCount: Int = 0,
) : BasePopupWindow(context) {


    val binding =
        ModuleComponentPopupWindowRemarkBinding.inflate(LayoutInflater.from(context))

     /**
      * Defaults to a no-op, so submitting before setSureListener is called simply closes the
      * popup.
      */
     private var sureListener: (remark: String) -> Unit = {}

    fun setSureListener(listener: (remark: String) -> Unit) {
        sureListener = listener
    }

    override fun onOutSideTouch(
        event: MotionEvent?,
        touchInBackground: Boolean,
        isPressed: Boolean
    ): Boolean {
        // An outside touch behaves like the close icon: the text is never handed to sureListener.
        binding.etRemark.clearFocus()
        KeyboardUtils.hideSoftInput(binding.etRemark)
        dismiss()
        return true
    }

    init {
        contentView = binding.root
        setOverlayMask(true)
        setKeyboardAdaptive(true)
    }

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

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        setPopupGravity(Gravity.BOTTOM)
        setKeyboardAdaptive(true)
        // Focuses etRemark and raises the keyboard when the popup appears, so the user can type at
        // once.
        setAutoShowKeyboard(binding.etRemark, true)
        initView()
    }

    fun show(
        title: String? = "备注",
        remark: String? = null,
    ) {
        // A null remark becomes empty so setSelection receives 0. With "abc", the cursor goes to
        // 3, after the last character.
        var remarkText = remark ?: ""
        binding.tvTotal.text = title ?: "备注"
        binding.etRemark.setText(remarkText)
        binding.etRemark.setSelection(remarkText.length)
        showPopupWindow()
    }

    private fun initView() {
        binding.tvMaxQty.visibility = if (maxWordCount != 0) View.VISIBLE else View.GONE
        if (maxWordCount != 0) {
            // Assigning filters replaces any filters set in the layout. The length filter stops
            // input at maxWordCount characters.
            binding.etRemark.filters = (arrayOf(object : InputFilter.LengthFilter(maxWordCount) {}))
            binding.etRemark.addTextChangedListener(object : TextWatcher {

                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // setText in show also fires this watcher, so a preloaded 12-character remark
                    // with a limit of 200 reads "12/200" as soon as the popup opens.
                    binding.tvMaxQty.text = "${s.toString().length}/$maxWordCount"
                }
            })
        }

        binding.ivClose.setOnClickListenerWithShadow(ThrottleOnClickListener {
            binding.etRemark.clearFocus()
            KeyboardUtils.hideSoftInput(binding.etRemark)
            dismiss()
        })
        binding.tvSubmit.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // The text is read before the focus is cleared and the popup dismissed, so the
            // callback gets exactly what was on screen.
            sureListener(binding.etRemark.text.toString())
            binding.etRemark.clearFocus()
            KeyboardUtils.hideSoftInput(binding.etRemark)
            dismiss()
        })
    }

}
