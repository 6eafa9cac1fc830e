/*
 * Adapts ClickUtils' back-to-home prompt: show displays the prompt text as a toast, and dismiss
 * finishes the hosting activity.
 */
package com.tornevio.sqeasysaler.businessman.ui.main.home

import com.blankj.utilcode.util.ClickUtils
import com.tornevio.modulebase.toast.ToastUtils

class ExitAppListener(private val homeFragment: HomeFragment) : ClickUtils.Back2HomeFriendlyListener {
    override fun show(text: CharSequence?, duration: Long) {
        ToastUtils.show(text.toString())
    }

    override fun dismiss() {
        homeFragment.mActivity.finish()
    }
}
