/*
 * Click listener that requests scan-code permissions and passes ScanCodeOpenAction as the callback
 * that opens the scanner.
 */
package com.tornevio.sqeasysaler.businessman.ui.commodity.addorupdatecommodity

import android.view.View
import com.tornevio.modulebase.permission.UserPermissionUtil

internal class RequestScanPermissionClick(
    private val fragment: AddOrUpdateCommodityFragment,
) : (View) -> Unit {
    override fun invoke(view: View) {
        UserPermissionUtil.requestScanCodePermissions(fragment, ScanCodeOpenAction(fragment))
    }
}
