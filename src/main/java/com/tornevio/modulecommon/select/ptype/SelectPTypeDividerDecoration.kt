/*
 * Configures a list divider with vertical orientation and the line drawable, and uses
 * SelectPTypeDividerEnabled to choose which rows draw it.
 */
package com.tornevio.modulecommon.select.ptype

import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation
import com.tornevio.modulecommon.R

internal object SelectPTypeDividerDecoration : (DefaultDecoration) -> Unit {
    override fun invoke(divider: DefaultDecoration) {
        divider.apply {
            orientation = DividerOrientation.VERTICAL
            //这里要定位到分割线的那个line类型rsource
            setDrawable(R.drawable.module_common_line_divider_ededed)
            // Rows whose holder fails this check draw no divider.
            onEnabled(SelectPTypeDividerEnabled)
        }
    }
}
