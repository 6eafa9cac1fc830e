package com.tornevio.sqeasysaler.businessman.ui.commodity.addorupdatecommodity

import com.tornevio.modulebase.fragment.BaseFragment
import com.tornevio.sqeasysaler.businessman.ui.scan.simple.ScanCodeSimpleFragment

internal class ScanCodeOpenAction(
    private val fragment: AddOrUpdateCommodityFragment,
) : () -> Unit {
    override fun invoke() {
        // Set before the scanner opens so the value is already in place when scanCodeLauncher
        // delivers the result.
        fragment.viewModel.scanCodeType = 1
        (fragment as BaseFragment).startFragmentForResult(ScanCodeSimpleFragment::class.java, null, fragment.scanCodeLauncher)
    }
}
