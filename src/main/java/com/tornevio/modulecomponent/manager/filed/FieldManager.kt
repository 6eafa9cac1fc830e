/*
 * Picks the voucher-type specific product field setting and routes reads and saves of product
 * field layouts through it. Every public method first calls getPTypeFieldSetting. On the first
 * call for each vchType, that method deletes the type's stored select and create-order field keys
 * in MMKV and records a flag, so later calls keep those keys. Reads prefer a stored select layout
 * filled with values from the item and fall back to the setting's defaults.
 */
package com.tornevio.modulecomponent.manager.filed

import com.tornevio.modulebase.mmkv.MMkvUtils
import com.tornevio.modulecomponent.manager.filed.setting.FXAndCxOrderPTypeFieldSetting
import com.tornevio.modulecomponent.manager.filed.setting.LossOrderPTypeFieldSetting
import com.tornevio.modulecomponent.manager.filed.setting.OverFlowOrderPTypeFieldSetting
import com.tornevio.modulecomponent.manager.filed.setting.PTypeFieldSetting
import com.tornevio.modulecomponent.manager.filed.setting.PurchaseAndReturnOrderPTypeFieldSetting
import com.tornevio.modulecomponent.manager.filed.setting.TJTBOrderPTypeFieldSetting
import com.tornevio.modulemodel.VchType
import com.tornevio.modulemodel.entity.PTypeFieldConfigEntity
import com.tornevio.modulemodel.order.CommonCreateOrderPType
import com.tornevio.modulemodel.order.CreateOrderPTypeInfo

object FieldManager {


    /**
     * Prefix of the per-type cleanup flag key, with vchType appended; type 5, for example, uses
     * updatedSelectProductFiledConfigKey5.
     */
    const val UPDATED_SELECT_PRODUCT_FILED_CONFIG_KEY = "updatedSelectProductFiledConfigKey"

    fun getPTypeFieldSetting(vchType: Int): PTypeFieldSetting {
        val fieldSet: PTypeFieldSetting = when (vchType) {
            // These three voucher types share one setting class and pass it vchType. Any type not
            // listed in this when falls to TJTBOrderPTypeFieldSetting.
            VchType.FXD.id, VchType.CXD.id, VchType.XSCKD.id -> FXAndCxOrderPTypeFieldSetting(
                vchType
            )
            VchType.JHD.id, VchType.JHTHD.id -> PurchaseAndReturnOrderPTypeFieldSetting(
                vchType
            )
            VchType.BSD.id -> LossOrderPTypeFieldSetting()
            VchType.BYD.id -> OverFlowOrderPTypeFieldSetting()
            else -> TJTBOrderPTypeFieldSetting()
        }
        //如果更新了需求，需要删掉更新过的字段
        val updateSelectConfig =
            MMkvUtils.decodeBool(UPDATED_SELECT_PRODUCT_FILED_CONFIG_KEY + vchType, false)
        // The flag defaults to false, so the first call for a type clears its stored keys. The
        // flag is written after the removal, so a type is cleared only once until the flag itself
        // is removed from MMKV.
        if (updateSelectConfig.not()) {
            MMkvUtils.removeValueForKey(fieldSet.getSelectPTypeFieldKey())
            MMkvUtils.removeValueForKey(fieldSet.getCreateOrderPTypeFieldSettingKey())
            MMkvUtils.encode(UPDATED_SELECT_PRODUCT_FILED_CONFIG_KEY + vchType, true)
        }
        return fieldSet
    }

    //获取选择商品弹框展示的字段
    fun getSelectPTypeField(item: CommonCreateOrderPType? = null, vchType: Int): PTypeFieldConfigEntity? {
        // Creating the setting here also runs the one-time cleanup, so on the first call for a
        // type any stored layout is already gone and the default is returned.
        val pTypeFieldSetting = getPTypeFieldSetting(vchType)
        var selectPTypeFieldsSetting = pTypeFieldSetting.getSelectPTypeFieldsSetting()
        // A stored layout keeps its field choices and only gets item values assigned. With none
        // stored, defaults built from the item are returned, which may be null.
        if (selectPTypeFieldsSetting != null) {
            pTypeFieldSetting.assignmentSelectPTypeValue(selectPTypeFieldsSetting, item)
        } else {
            selectPTypeFieldsSetting = pTypeFieldSetting.getSelectPTypeDefaultField(item)
        }
        return selectPTypeFieldsSetting
    }

    //选择商品弹框的默认字段配置
    fun getSelectPTypeDefaultField(item: CreateOrderPTypeInfo? = null, vchType: Int): PTypeFieldConfigEntity? {
        val pTypeFieldSetting = getPTypeFieldSetting(vchType)
        return pTypeFieldSetting.getSelectPTypeDefaultField(item)
    }

    //新建订单时商品显示字段配置
    fun getCreateOrderPTypeDefaultField(
        item: CreateOrderPTypeInfo? = null,
        vchType: Int
    ): PTypeFieldConfigEntity? {
        val pTypeFieldSetting = getPTypeFieldSetting(vchType)
        return pTypeFieldSetting.getCreateOrderPTypeDefaultField(item)
    }

    fun saveSelectPTypeField(entity: PTypeFieldConfigEntity, vchType: Int) {
        val pTypeFieldSetting = getPTypeFieldSetting(vchType)
        pTypeFieldSetting.saveSelectPTypeFieldSetting(entity)
    }

    //编辑时商品显示字段配置
    fun getCreateOrderEditPTypeField(
        item: CommonCreateOrderPType? = null,
        vchType: Int
    ): PTypeFieldConfigEntity? {
        // Edit mode reuses the select-dialog layout, including any stored select settings and the
        // cleanup in getPTypeFieldSetting.
        return getSelectPTypeField(item, vchType)
    }

    /**
     * Saves through saveSelectPTypeFieldSetting, the same call that saveSelectPTypeField makes.
     */
    fun saveCreateOrderPTypeFieldSetting(entity: PTypeFieldConfigEntity, vchType: Int) {
        val pTypeFieldSetting = getPTypeFieldSetting(vchType)
        pTypeFieldSetting.saveSelectPTypeFieldSetting(entity)
    }


}
