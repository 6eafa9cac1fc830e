/*
 * Opens the simple scan fragment so its result comes back through the fragment's scanCodeLauncher.
 */
package com.tornevio.sqeasysaler.businessman.ui.commodity.addorupdatecommodity

import com.tornevio.sqeasysaler.businessman.ui.scan.simple.ScanCodeSimpleFragment

internal class ScanCodeOpenAction(
    private val fragment: AddOrUpdateCommodityFragment,
) : () -> Unit {
    override fun invoke() {
        // Set before launching, so the type is already in place when the result arrives.
        fragment.viewModel.scanCodeType = AddOrUpdateCommodityViewModel.SCAN_CODE_TYPE_CLOUD
        fragment.startFragmentForResult(ScanCodeSimpleFragment::class.java, null, fragment.scanCodeLauncher)
    }
}
