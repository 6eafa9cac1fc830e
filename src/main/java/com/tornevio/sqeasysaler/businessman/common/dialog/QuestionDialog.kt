/*
 * Shows a title in a small popup with a transparent background that fades in and out beside an
 * anchor view, placed to its right and centred vertically. Callers use show, which sets the title
 * before anchoring the popup to the given view.
 */
package com.tornevio.sqeasysaler.businessman.common.dialog

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.TextView
import com.tornevio.sqeasysaler.businessman.R
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AlphaConfig
import razerdp.util.animation.AnimationHelper

/**
 * 问号弹窗
 */
class QuestionDialog(private val context: Context) : BasePopupWindow(context) {
    private val mTvTitle: TextView

    init {
        createPopupById(R.layout.popup_window_question).let {
            // mTvTitle is a non-null val, so it must be assigned here from the inflated layout;
            // this happens before the layout becomes the content view.
            mTvTitle = it.findViewById(R.id.tvTitle)
            setContentView(it)
        }
        setBackgroundColor(Color.TRANSPARENT)
        setPopupGravity(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR, Gravity.RIGHT or Gravity.CENTER_VERTICAL)
    }

    override fun onCreateShowAnimation(): Animation =
        AnimationHelper.asAnimation().withAlpha(AlphaConfig.IN).toShow()

    override fun onCreateDismissAnimation(): Animation =
        AnimationHelper.asAnimation().withAlpha(AlphaConfig.OUT).toDismiss()

    fun show(
        title: String,
        view: View,
    ) {
        mTvTitle.text = title
        showPopupWindow(view)
    }

}
