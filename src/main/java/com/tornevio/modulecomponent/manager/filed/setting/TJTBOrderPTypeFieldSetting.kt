/*
 * Supplies PTypeFieldSetting with two fixed keys, one for the product-selection field layout and
 * one for the order-editing layout, and reuses the selection defaults for create-order defaults.
 */
package com.tornevio.modulecomponent.manager.filed.setting

import com.tornevio.modulemodel.entity.PTypeFieldConfigEntity
import com.tornevio.modulemodel.order.CommonCreateOrderPType
import com.tornevio.modulemodel.order.CreateOrderPTypeInfo

/**
 * description:调价调拨订单商品字段
 */
class TJTBOrderPTypeFieldSetting : PTypeFieldSetting {
    private val transferOrderSelectPTypeFiledKey = "Transfer_Order_Select_PType_Filed"
    private val transferOrderEditPTypeFiledKey = "Transfer_Order_Edit_PType_FILED"
    override fun getSelectPTypeFieldKey(): String = transferOrderSelectPTypeFiledKey

    override fun getCreateOrderPTypeFieldSettingKey(): String = transferOrderEditPTypeFiledKey

    /**
     * Delegates to getSelectPTypeDefaultField, so both screens start from the same default config,
     * with item passed through as given.
     */
    override fun getCreateOrderPTypeDefaultField(item: CreateOrderPTypeInfo?): PTypeFieldConfigEntity? {
        return getSelectPTypeDefaultField(item)
    }
}
