package com.tornevio.sqeasysaler.businessman.ui.commodity.addorupdatecommodity

/**
 * Each read returns a new lambda that does nothing when invoked.
 */
val AddOrUpdateCommodityViewModel.switchUnitType3: () -> Unit
    get() = {}
