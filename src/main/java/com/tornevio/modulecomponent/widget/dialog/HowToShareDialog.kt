/*
 * A bottom-sheet dialog fragment offering two share targets, WeChat and QQ. Tapping either row
 * first runs the matching callback and then closes the sheet. The callbacks are plain properties
 * that default to doing nothing, so the caller must assign them before the sheet is shown. They
 * are not part of the fragment's saved state, so a recreated instance starts again with the no-op
 * defaults.
 */
package com.tornevio.modulecomponent.widget.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tornevio.modulecomponent.R
import com.tornevio.modulecomponent.databinding.ModuleComponentPopupWindowHowToShareBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class HowToShareDialog : BottomSheetDialogFragment() {
    private lateinit var binding: ModuleComponentPopupWindowHowToShareBinding
    var shareWx: () -> Unit = {}
    var shareQQ: () -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to be called before the dialog is created, which is why it happens in
        // onCreate rather than in onCreateView.
        setStyle(STYLE_NORMAL, R.style.module_component_sheet_dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A transparent window background lets the layout's own background show without an opaque
        // frame behind it.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        binding = ModuleComponentPopupWindowHowToShareBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.llWeChatShare.setOnClickListener {
            shareWx()
            // dismiss() comes after the callback, so the callback runs while the sheet is still
            // attached.
            dismiss()

        }

        binding.llQQShare.setOnClickListener {
            shareQQ()
            dismiss()
        }
    }
}
