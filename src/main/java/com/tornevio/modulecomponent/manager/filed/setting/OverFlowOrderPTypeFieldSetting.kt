/*
 * Gives the overflow order fixed keys for its select-list and create-order product-field settings,
 * which the interface uses to load and save them. New create-order fields start from the
 * select-list default.
 */
package com.tornevio.modulecomponent.manager.filed.setting

import com.tornevio.modulemodel.entity.PTypeFieldConfigEntity
import com.tornevio.modulemodel.order.CreateOrderPTypeInfo

class OverFlowOrderPTypeFieldSetting : PTypeFieldSetting {

    private val editPTypeFiledKey = "EDIT_OVER_FLOW_P_TYPE_FILED"

    private val selectPTypeFieldKey = "SELECT_OVER_FLOW_P_TYPE_FIELD"

    override fun getCreateOrderPTypeFieldSettingKey(): String = editPTypeFiledKey

    override fun getSelectPTypeFieldKey(): String = selectPTypeFieldKey

    override fun getCreateOrderPTypeDefaultField(item: CreateOrderPTypeInfo?): PTypeFieldConfigEntity? =
        getSelectPTypeDefaultField(item)

}
