/*
 * Passes the selected customer and its SuspendPType to the fragment's select-customer dialog;
 * nothing is stored or checked here.
 */
package com.tornevio.sqeasysaler.businessman.ui.createorder.sale

import com.tornevio.sqeasysaler.businessman.model.SuspendPType
import com.tornevio.sqeasysaler.businessman.model.entity.SelectedCustomerEntity

internal class SelectCustomerAction(
    private val fragment: CreateSalesOrderFragment
) : (SelectedCustomerEntity, SuspendPType) -> Unit {
    override fun invoke(entity: SelectedCustomerEntity, item: SuspendPType) {
        fragment.showSelectCustomerDialog(entity, item)
    }
}
