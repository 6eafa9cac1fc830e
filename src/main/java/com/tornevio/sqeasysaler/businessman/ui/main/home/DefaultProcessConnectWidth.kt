/*
 * Supplies a fixed 30 dp width, converted to pixels on each call.
 */
package com.tornevio.sqeasysaler.businessman.ui.main.home

import com.blankj.utilcode.util.SizeUtils

internal object DefaultProcessConnectWidth : () -> Int {

    override fun invoke(): Int {
        return SizeUtils.dp2px(30f)
    }
}
