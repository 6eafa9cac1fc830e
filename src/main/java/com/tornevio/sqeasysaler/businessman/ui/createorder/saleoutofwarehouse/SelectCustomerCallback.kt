/*
 * Callback object accepting a selected customer and a SuspendPType; invoking it has no effect and
 * both arguments are discarded.
 */
package com.tornevio.sqeasysaler.businessman.ui.createorder.saleoutofwarehouse

import com.tornevio.sqeasysaler.businessman.model.SuspendPType
import com.tornevio.sqeasysaler.businessman.model.entity.SelectedCustomerEntity

internal object SelectCustomerCallback :
    (SelectedCustomerEntity, SuspendPType) -> Unit {

    override fun invoke(p1: SelectedCustomerEntity, p2: SuspendPType) {
        // ignored
    }

}
