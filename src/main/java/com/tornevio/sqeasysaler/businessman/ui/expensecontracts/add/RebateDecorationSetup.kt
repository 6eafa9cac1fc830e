/*
 * Styles a list divider as a thin line in the color_666666 resource color.
 */
package com.tornevio.sqeasysaler.businessman.ui.expensecontracts.add

import com.blankj.utilcode.util.ColorUtils
import com.drake.brv.DefaultDecoration
import com.tornevio.sqeasysaler.businessman.R

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal object RebateDecorationSetup : Lambda<Unit>(1), Function1<DefaultDecoration, Unit> {
    override fun invoke(divider: DefaultDecoration) {
        // Gives the divider a thickness of 1, with the true flag making that value dp rather than
        // pixels.
        divider.setDivider(1, true)
        divider.setColor(ColorUtils.getColor(R.color.color_666666))

    }


}
