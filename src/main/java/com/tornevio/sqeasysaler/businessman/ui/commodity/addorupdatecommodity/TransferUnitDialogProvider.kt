/*
 * Builds a new full-screen select dialog anchored to the bottom of the screen, set up the same way
 * as the warehouse in and out dialogs.
 */
package com.tornevio.sqeasysaler.businessman.ui.commodity.addorupdatecommodity

import android.view.Gravity
import com.tornevio.modulecomponent.widget.dialog.CommonFullScreenSelectDialog

internal class TransferUnitDialogProvider(
    private val fragment: AddOrUpdateCommodityFragment,
) : () -> CommonFullScreenSelectDialog {
    override fun invoke() = CommonFullScreenSelectDialog(fragment).apply {
        setPopupGravity(Gravity.BOTTOM)
    }
}
