/*
 * Measures the pixel width of a fixed sample string at 12 sp, using a fresh Paint on each call.
 */
package com.tornevio.sqeasysaler.businessman.ui.main.home

import android.graphics.Paint
import com.blankj.utilcode.util.SizeUtils

internal object ProcessItemTextMaxWidth : () -> Int {

    override fun invoke(): Int {
        val paint = Paint()
        paint.textSize = SizeUtils.sp2px(12f).toFloat()
        return paint.measureText("最大文字数").toInt()
    }
}
