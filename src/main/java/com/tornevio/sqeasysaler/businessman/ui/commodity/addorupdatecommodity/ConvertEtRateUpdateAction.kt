/*
 * Writes a rate into the fragment's conversion field whenever it is invoked.
 */
package com.tornevio.sqeasysaler.businessman.ui.commodity.addorupdatecommodity

internal class ConvertEtRateUpdateAction(
    private val fragment: AddOrUpdateCommodityFragment,
    private val it: Int?,
) : () -> Unit {
    override fun invoke() {
        with(fragment) {
            // Null, 0 or -3 all become empty text; 5 becomes "5".
            setToggleUnitBlockStringText(baseBind.convertEt, (it ?: 0).takeIf { it > 0 }?.toString() ?: "")
        }
    }
}
