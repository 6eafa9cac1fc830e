package com.tornevio.sqeasysaler.businessman.ui.commodity.addorupdatecommodity

import com.tornevio.sqeasysaler.businessman.R

internal class UnitHintNecessaryAction(
    private val fragment: AddOrUpdateCommodityFragment,
) : () -> Unit {
    override fun invoke() {
        // Sets the same string as LargeUnitHintNecessaryAction; changing one leaves the other as it
        // was.
        fragment.baseBind.convertEt.hint = fragment.mContext.getString(R.string.add_new_commodity_necessary)
    }
}
