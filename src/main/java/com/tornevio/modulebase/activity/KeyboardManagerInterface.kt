package com.tornevio.modulebase.activity

import android.widget.EditText

/**
 * 软件盘管理
 */
interface KeyboardManagerInterface {
    /**
     * 软件盘消失时，让EditText失去焦点
     */
    fun setHideSoftInput2ClearFocus(enable: Boolean)

    /**
     * @param v指定特具体控件（需要看下适用范围，避免在页面中多处定义，未验证如果同时存在父布局和子布局是否能够控件失去焦点）
     */
    fun setHideSoftInput2ClearFocus(v: EditText)
}
