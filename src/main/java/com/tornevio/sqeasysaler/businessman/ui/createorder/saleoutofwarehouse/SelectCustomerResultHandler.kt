/*
 * Hands a selected customer and a suspended product entry to the fragment, which shows its
 * select-customer dialog; nothing else is changed.
 */
package com.tornevio.sqeasysaler.businessman.ui.createorder.saleoutofwarehouse

import com.tornevio.sqeasysaler.businessman.model.SuspendPType
import com.tornevio.sqeasysaler.businessman.model.entity.SelectedCustomerEntity

internal class SelectCustomerResultHandler(private val fragment: CreateSaleOutOfWarehouseOrderFragment) :
    (SelectedCustomerEntity, SuspendPType) -> Unit {
    override fun invoke(entity: SelectedCustomerEntity, item: SuspendPType) {
        fragment.showSelectCustomerDialog(entity, item)
    }
}
