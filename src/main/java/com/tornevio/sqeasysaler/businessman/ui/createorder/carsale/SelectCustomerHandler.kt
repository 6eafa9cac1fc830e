/*
 * Forwards a selected customer and its SuspendPType item to the fragment's customer selection
 * dialog without changing either one.
 */
package com.tornevio.sqeasysaler.businessman.ui.createorder.carsale

import com.tornevio.sqeasysaler.businessman.model.SuspendPType
import com.tornevio.sqeasysaler.businessman.model.entity.SelectedCustomerEntity

class SelectCustomerHandler(
    private val fragment: CreateCarSaleOrderFragment
) : (SelectedCustomerEntity, SuspendPType) -> Unit {
    override fun invoke(entity: SelectedCustomerEntity, item: SuspendPType) {
        fragment.showSelectCustomerDialog(entity, item)
    }
}
