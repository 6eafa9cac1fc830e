/*
 * Creates a new full-screen select dialog anchored to the bottom each time it is invoked, built
 * like the transfer and out dialogs.
 */
package com.tornevio.sqeasysaler.businessman.ui.commodity.addorupdatecommodity

import android.view.Gravity
import com.tornevio.modulecomponent.widget.dialog.CommonFullScreenSelectDialog

internal class WarehouseInUnitDialogProvider(
    private val fragment: AddOrUpdateCommodityFragment,
) : () -> CommonFullScreenSelectDialog {
    override fun invoke() = CommonFullScreenSelectDialog(fragment).apply {
        setPopupGravity(Gravity.BOTTOM)
    }
}
