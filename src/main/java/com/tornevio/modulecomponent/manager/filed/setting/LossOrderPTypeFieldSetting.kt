/*
 * Supplies fixed storage keys for the loss order's product-field settings, one for the select list
 * and one for create-order editing. New create-order fields start from the same four-field
 * select-list default.
 */
package com.tornevio.modulecomponent.manager.filed.setting

import com.tornevio.modulemodel.entity.PTypeFieldConfigEntity
import com.tornevio.modulemodel.order.CreateOrderPTypeInfo

class LossOrderPTypeFieldSetting : PTypeFieldSetting {

    private val editPTypeFiledKey = "EDIT_LOSS_P_TYPE_FILED"

    private val selectPTypeFieldKey = "SELECT_LOSS_P_TYPE_FIELD"

    override fun getCreateOrderPTypeFieldSettingKey(): String = editPTypeFiledKey

    override fun getSelectPTypeFieldKey(): String = selectPTypeFieldKey

    override fun getCreateOrderPTypeDefaultField(item: CreateOrderPTypeInfo?): PTypeFieldConfigEntity? =
        getSelectPTypeDefaultField(item)


}
