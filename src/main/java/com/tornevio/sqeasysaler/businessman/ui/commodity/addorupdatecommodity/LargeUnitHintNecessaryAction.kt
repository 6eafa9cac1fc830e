/*
 * Sets the conversion field's hint to add_new_commodity_necessary; UnitRateHintAction writes the
 * same hint, so the last one to run wins.
 */
package com.tornevio.sqeasysaler.businessman.ui.commodity.addorupdatecommodity

import com.tornevio.sqeasysaler.businessman.R

internal class LargeUnitHintNecessaryAction(
    private val fragment: AddOrUpdateCommodityFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.baseBind.convertEt.hint = fragment.mContext.getString(R.string.add_new_commodity_necessary)
    }
}
