/*
 * Passes the adapter's current image order to the view model, and does nothing while that list is
 * null.
 */
package com.tornevio.sqeasysaler.businessman.ui.commodity.addorupdatecommodity

internal class ImageSwapAction(
    private val fragment: AddOrUpdateCommodityFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.imageAdapter.imageList?.let { fragment.viewModel.swapImagePosition(it) }
    }
}
