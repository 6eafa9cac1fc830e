/*
 * Creates a new loading dialog tied to the fragment each time it is invoked.
 */
package com.tornevio.sqeasysaler.businessman.ui.commodity.addorupdatecommodity

import com.tornevio.modulecomponent.widget.loading.LoadingDialog

internal class LoadingDialogProvider(
    private val fragment: AddOrUpdateCommodityFragment,
) : () -> LoadingDialog {
    override fun invoke() = LoadingDialog(fragment)
}
