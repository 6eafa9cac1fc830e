/*
 * Forwards a chosen dialog model to the receiver's toggleRecentlyBuyPeriod.
 */
package com.tornevio.modulecommon.select.ptype

import com.tornevio.modulecomponent.widget.dialog.CommonFullScreenSelectDialog

class ToggleRecentlyBuyPeriodRef(
    receiver: Any,
) : (CommonFullScreenSelectDialog.Model) -> Unit {
    private val receiver = receiver
    /**
     * The receiver is cast on every call, so a receiver that is not a SelectPTypeViewModel throws.
     */
    override fun invoke(model: CommonFullScreenSelectDialog.Model) {
        (receiver as SelectPTypeViewModel).toggleRecentlyBuyPeriod(model)
    }
}
