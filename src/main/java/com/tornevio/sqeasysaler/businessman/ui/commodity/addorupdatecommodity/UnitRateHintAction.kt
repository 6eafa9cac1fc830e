/*
 * Sets the conversion field's hint to add_new_commodity_unit_rate, replacing any hint that the
 * necessary-hint actions put there.
 */
package com.tornevio.sqeasysaler.businessman.ui.commodity.addorupdatecommodity

import com.tornevio.sqeasysaler.businessman.R

internal class UnitRateHintAction(
    private val fragment: AddOrUpdateCommodityFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.baseBind.convertEt.hint = fragment.mContext.getString(R.string.add_new_commodity_unit_rate)
    }
}
