package com.tornevio.modulecomponent.widget.loading

import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import com.tornevio.modulecomponent.databinding.ModuleComponentDialogLoadingBinding
import razerdp.basepopup.BasePopupWindow

/**
 * The blocking loader of a screen: a spinner in the middle over a see-through mask that neither
 * the back key nor a tap outside closes. Screens drive it from their view model's globalLoading
 * (`globalLoading.observe(...) { loadingDialog.showDialog(it) }`); it goes away with the fragment.
 */
class LoadingDialog(fragment: Fragment) : BasePopupWindow(fragment) {

    private val binding = ModuleComponentDialogLoadingBinding.inflate(LayoutInflater.from(context))

    init {
        setContentView(binding.root)
        popupGravity = Gravity.CENTER
        setBackgroundColor(Color.TRANSPARENT)
        setOutSideDismiss(false)
        setBackPressEnable(false)
    }

    /**
     * true shows the loader (once, however often it is called), false closes it.
     */
    fun showDialog(isShow: Boolean) {
        if (isShow) {
            if (!isShowing) showPopupWindow()
        } else {
            dismiss()
        }
    }
}
