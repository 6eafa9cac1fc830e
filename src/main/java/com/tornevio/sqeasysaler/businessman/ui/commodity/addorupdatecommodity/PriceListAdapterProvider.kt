/*
 * Stateless singleton that returns a new price list adapter on every call.
 */
package com.tornevio.sqeasysaler.businessman.ui.commodity.addorupdatecommodity

internal object PriceListAdapterProvider : () -> AddOrUpdateCommodityPriceListAdapter {
    override fun invoke() = AddOrUpdateCommodityPriceListAdapter()
}
