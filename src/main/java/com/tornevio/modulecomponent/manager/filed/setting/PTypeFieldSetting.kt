/*
 * Defines how product-field display settings are keyed, stored and filled in. Implementations
 * supply the two keys, and the shared methods load and save a PTypeFieldConfigEntity under them
 * through MMkvUtils. The shared methods also build a default four-field entity from a product and
 * write a product's current values into a saved entity's fields by id.
 */
package com.tornevio.modulecomponent.manager.filed.setting

import com.tornevio.modulebase.mmkv.MMkvUtils
import com.tornevio.modulemodel.entity.PTypeFieldConfig
import com.tornevio.modulemodel.entity.PTypeFieldConfigEntity
import com.tornevio.modulemodel.order.CommonCreateOrderPType
import com.tornevio.modulemodel.order.CreateOrderPTypeInfo

/**
 * 商品字段配置
 */
interface PTypeFieldSetting {

    /**
     * 创建订单修改商品时，商品字段setting key
     */
    fun getCreateOrderPTypeFieldSettingKey(): String {
        return ""
    }

    /**
     * 选择商品列表字段配置setting key
     */
    fun getSelectPTypeFieldKey(): String {
        return ""
    }

    /**
     * 获取保存的创建订单商品字段
     */
    fun getCreateOrderPTypeFieldSetting(): PTypeFieldConfigEntity? =
        MMkvUtils.decodeParcelable(getCreateOrderPTypeFieldSettingKey(), PTypeFieldConfigEntity::class.java)

    /**
     * 保存创建订单商品直段
     */
    fun saveCreateOrderPTypeFieldSetting(entity: PTypeFieldConfigEntity) {
        // A save stores the entity under the same key the getter reads, so settings for order
        // types that share a key replace each other.
        MMkvUtils.encode(getCreateOrderPTypeFieldSettingKey(), entity)
    }

    /**
     * 获取保存的选择商品字段
     */
    fun getSelectPTypeFieldsSetting(): PTypeFieldConfigEntity? =
        MMkvUtils.decodeParcelable(getSelectPTypeFieldKey(), PTypeFieldConfigEntity::class.java)

    /**
     * 保存选择商品字段
     */
    fun saveSelectPTypeFieldSetting(entity: PTypeFieldConfigEntity) {
        MMkvUtils.encode(getSelectPTypeFieldKey(), entity)
    }

    /**
     * 创建订单时商品默认显示商品属性
     */
    fun getCreateOrderPTypeDefaultField(item: CreateOrderPTypeInfo?): PTypeFieldConfigEntity? =
        PTypeFieldConfigEntity()

    /**
     * 选择商品列表默认字段
     */
    fun getSelectPTypeDefaultField(item: CreateOrderPTypeInfo?): PTypeFieldConfigEntity? {
        // Field ids are 25 (spec/model), 8 (barcode), 9 (code) and 1 (stock), matching the ids
        // handled in assignmentSelectPTypeValue. With standard "500ml" and type null, the first
        // field reads "500ml/无". A null item gives "无/无", "无", "无" and "0".
        return PTypeFieldConfigEntity(
            true, true, false, true, true, true, true,
            mutableListOf(
                PTypeFieldConfig(25, "规格/型号", true, "${item?.pType?.standard.checkEmptyString()}/${item?.pType?.type.checkEmptyString()}"),
                PTypeFieldConfig(8, "条码", true, item?.pType?.barcode.checkEmptyString()),
                PTypeFieldConfig(9, "编号", true, item?.pType?.userCode.checkEmptyString()),
                PTypeFieldConfig(1, "库存", true, item?.getAssistStockQty(item.pType.availableStockQty).checkEmptyString("0"))
            )
        )
    }

    /**
     * Null and empty strings both map to the default, so a blank field shows 无 unless the caller
     * passes another default, such as "0" for stock.
     */
    private fun String?.checkEmptyString(defaultValue: String = "无"): String {
        return if (isNullOrEmpty()) defaultValue else this
    }

    /**
     * 按字段id给选择商品列表的字段内容赋值
     */
    fun assignmentSelectPTypeValue(model: PTypeFieldConfigEntity, item: CommonCreateOrderPType?) {
        // Only ids 25, 8, 9 and 1 get new content; any other field keeps the content it already
        // had.
        model.data.forEach {
            when (it.id) {
                25 -> {
                    it.content =
                        "${item?.pType?.standard.checkEmptyString()}/${item?.pType?.type.checkEmptyString()}"
                }
                8 -> {
                    // Takes the barcode of the unit list entry whose unitID matches the entered
                    // unit. It falls back to the product barcode when no entry matches or the
                    // match has a null barcode, and then to 无.
                    it.content =
                        (item?.pType?.basePtypeUnitLists?.find { p -> p.unitID == item.inputData.unitId }?.barcode
                            ?: item?.pType?.barcode).checkEmptyString()
                }
                9 -> {
                    it.content = item?.pType?.userCode.checkEmptyString()
                }
                1 -> {
                    it.content =
                        item?.getAssistStockQty(item.pType.availableStockQty).checkEmptyString("0")
                }
            }
        }
    }

    /**
     * 赋值创建订单时商品信息
     */
    fun assignmentCreateOrderPTypeValue(model: PTypeFieldConfigEntity, item: CreateOrderPTypeInfo?) {}

}
