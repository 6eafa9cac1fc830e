/*
 * Starts picture selection in the view model with the fragment's context; ImageAdapterClickHandler
 * uses it as a permission callback.
 */
package com.tornevio.sqeasysaler.businessman.ui.commodity.addorupdatecommodity

internal class SelectPictureAction(
    private val fragment: AddOrUpdateCommodityFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.selectPicture(fragment.mContext)
    }
}
