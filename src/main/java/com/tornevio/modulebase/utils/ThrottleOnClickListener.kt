/*
 * Forwards a click only when at least 500 ms have passed since the last forwarded one: of clicks
 * at 0, 300 and 600 ms, the first and last pass.
 */
package com.tornevio.modulebase.utils

import android.view.View

/**
 * 处理点击事件
 */
class ThrottleOnClickListener(
    private val listener: View.OnClickListener
) : View.OnClickListener {

    constructor(action: (View) -> Unit) : this(View.OnClickListener(action))

    companion object {
        private const val CLICK_THRESHOLD: Int = 500
    }
    private var mLastTime: Long = 0

    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - mLastTime >= CLICK_THRESHOLD) {
            mLastTime = currentTime
            listener.onClick(v)
        }
    }
}
