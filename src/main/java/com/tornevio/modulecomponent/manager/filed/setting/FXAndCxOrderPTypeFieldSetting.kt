/*
 * Chooses which stored keys hold product-field settings for the voucher type given at
 * construction. FXD, CXD and XSCKD each have their own select-list key and create-order edit key,
 * and any other type falls back to the visit-sale pair. The interface's load and save methods use
 * these keys, so types that share a key also share the saved settings.
 */
package com.tornevio.modulecomponent.manager.filed.setting

import com.tornevio.modulemodel.VchType
import com.tornevio.modulemodel.entity.PTypeFieldConfigEntity
import com.tornevio.modulemodel.order.CreateOrderPTypeInfo

/**
 * 访销和车销
 */
class FXAndCxOrderPTypeFieldSetting(private val vchType: Int) :
    PTypeFieldSetting {
    private val visitSaleEditPTypeFiledKey = "Visit_Sale_Edit_Sale_PType_Filed"
    private val visitSaleSelectPTypeFiledKey = "Visit_Sale_Select_Sale_PType_Filed"
    private val carSaleEditPTypeFiledKey = "Car_Sale_Edit_Sale_PType_Filed"
    private val carSaleSelectPTypeFiledKey = "Car_Sale_Select_Sale_PType_Filed"
    private val salesDeliveryOrderEditPTypeFiledKey = "Sales_Delivery_Order_Edit_PType_Filed"
    private val salesDeliveryOrderSelectPTypeFiledKey = "Sales_Delivery_Order_Select_PType_Filed"

    override fun getSelectPTypeFieldKey(): String {
        // Unknown types do not fail: a vchType matching none of the three branches reads and
        // writes the FXD keys, here and in the create-order key below.
        return when (vchType) {
            VchType.FXD.id -> visitSaleSelectPTypeFiledKey
            VchType.CXD.id -> carSaleSelectPTypeFiledKey
            VchType.XSCKD.id -> salesDeliveryOrderSelectPTypeFiledKey
            else -> visitSaleSelectPTypeFiledKey
        }
    }

    override fun getCreateOrderPTypeFieldSettingKey(): String {
        return when (vchType) {
            VchType.FXD.id -> visitSaleEditPTypeFiledKey
            VchType.CXD.id -> carSaleEditPTypeFiledKey
            VchType.XSCKD.id -> salesDeliveryOrderEditPTypeFiledKey
            else -> visitSaleEditPTypeFiledKey
        }
    }

    override fun getCreateOrderPTypeDefaultField(item: CreateOrderPTypeInfo?): PTypeFieldConfigEntity? =
        getSelectPTypeDefaultField(item)

}
