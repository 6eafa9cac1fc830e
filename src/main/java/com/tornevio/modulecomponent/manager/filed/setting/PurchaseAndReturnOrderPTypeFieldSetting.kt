/*
 * Selects product-field setting keys for purchase and purchase-return orders from the voucher type
 * given at construction. New create-order fields use the select-list default.
 */
package com.tornevio.modulecomponent.manager.filed.setting

import com.tornevio.modulemodel.VchType
import com.tornevio.modulemodel.entity.PTypeFieldConfigEntity
import com.tornevio.modulemodel.order.CreateOrderPTypeInfo

class PurchaseAndReturnOrderPTypeFieldSetting(private val vcType: Int) : PTypeFieldSetting {
    private val replenishOrderSelectPTypeFiledKey = "Replenish_Order_Select_PType_FILED"
    private val replenishOrderEditPTypeFiledKey = "Replenish_Order_Edit_PType_FILED"

    private val replenishReturnOrderSelectPTypeFiledKey = "Replenish_return_Order_Select_PType_FILED"
    private val replenishReturnOrderEditPTypeFiledKey = "Replenish_return_Order_Edit_PType_FILED"


    override fun getSelectPTypeFieldKey(): String {
        // Only JHD counts as a purchase order; every other type, including unrelated ones, reads
        // and writes the return-order keys.
        return if (vcType == VchType.JHD.id) replenishOrderSelectPTypeFiledKey else replenishReturnOrderSelectPTypeFiledKey
    }

    override fun getCreateOrderPTypeFieldSettingKey(): String {
        return if (vcType == VchType.JHD.id) replenishOrderEditPTypeFiledKey else replenishReturnOrderEditPTypeFiledKey
    }

    override fun getCreateOrderPTypeDefaultField(item: CreateOrderPTypeInfo?): PTypeFieldConfigEntity? {
        return getSelectPTypeDefaultField(item)
    }
}
