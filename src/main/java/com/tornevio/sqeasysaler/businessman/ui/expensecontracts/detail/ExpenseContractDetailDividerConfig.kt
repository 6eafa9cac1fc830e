/*
 * Configures a BRV DefaultDecoration to draw thin dividers colored from the color_666666 resource.
 */
package com.tornevio.sqeasysaler.businessman.ui.expensecontracts.detail

import com.blankj.utilcode.util.ColorUtils
import com.drake.brv.DefaultDecoration
import com.tornevio.sqeasysaler.businessman.R

internal object ExpenseContractDetailDividerConfig : (DefaultDecoration) -> Unit {

    override fun invoke(decoration: DefaultDecoration) {

        // Width 1 with true is read as 1 dp rather than 1 pixel.
        decoration.setDivider(1, true)
        decoration.setColor(ColorUtils.getColor(R.color.color_666666))
    }
}
