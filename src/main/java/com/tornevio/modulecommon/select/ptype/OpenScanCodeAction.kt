/*
 * Opens the scan-code route for a result and passes null for the extras argument.
 */
package com.tornevio.modulecommon.select.ptype

import com.tornevio.modulebase.arouter.ARouterManager

class OpenScanCodeAction(
    private val fragment: SelectPTypeFragment,
) : () -> Unit {
    override fun invoke() {
        // The scan result is delivered to fragment.launcherScanCode.
        ARouterManager.startFragmentForResult(fragment.mContext,
            "/businessman/simpleScanCode",
            null,
            fragment.launcherScanCode)
    }
}
