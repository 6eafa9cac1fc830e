/*
 * Shows a bottom-anchored popup that asks the user to confirm reversing a document and enter a
 * reason. The view binding is inflated at construction and set as the content view in init, and
 * onViewCreated then positions the popup and wires the views. Callers assign sureListener and call
 * show. Submitting non-empty text hands it to sureListener and dismisses the popup; empty text
 * shows a toast instead.
 */
package com.tornevio.sqeasysaler.businessman.common.dialog

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation

import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.databinding.ModuleComponentPopupWindowRemarkBinding

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig

class RedOrderDialog @JvmOverloads constructor(
    private val context: Context,
    private val maxWordCount: Int = 0
) : BasePopupWindow(context) {

    val binding = ModuleComponentPopupWindowRemarkBinding.inflate(LayoutInflater.from(context))

    init {
        contentView = binding.root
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
        popupGravity = Gravity.BOTTOM
        // The soft keyboard opens on the remark field when the popup shows.
        keyboardAdaptive = true
        setAutoShowKeyboard(binding.etRemark, true)

        initView()
    }

    fun show() {
        showPopupWindow()
    }

    /**
     * Defaults to a no-op, so submitting before a listener is assigned only dismisses the popup.
     */
    var sureListener: ((String) -> Unit) = {}

    private fun initView() {
        binding.tvTotal.text = "确定要对这张单据红冲吗？"
        binding.etRemark.hint = "请输入红冲原因"
        binding.tvMaxQty.visibility = if (maxWordCount != 0) View.VISIBLE else View.GONE
        if (maxWordCount != 0) {
            binding.etRemark.filters = arrayOf(InputFilter.LengthFilter(maxWordCount))
            binding.etRemark.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // For example, with maxWordCount 50 and 12 characters typed, the counter reads
                    // 12/50.
                    binding.tvMaxQty.text = "${s.toString().length}/${maxWordCount}"
                }

            })
        }
        binding.ivClose.setOnClickListenerWithShadow(ThrottleOnClickListener {
            dismiss()
        })
        binding.tvSubmit.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // Length is checked without trimming, so whitespace-only input counts as a reason.
            if (binding.etRemark.text.toString().length > 0) {
                sureListener.invoke(binding.etRemark.text.toString())
                dismiss()
            } else {
                ToastUtils.show("请输入红冲原因")
            }
        })
    }
}
