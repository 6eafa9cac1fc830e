/*
 * Keeps the stock list's field display settings in MMKV under one key and falls back to a built-in
 * default list when decoding yields null. getField supplies the list to assignmentValue, which
 * keeps only the shown fields and fills each one's content from a GoodsInfo item, matching on
 * field id. saveField and reset overwrite the stored entity. Cost fields also pass through
 * checkAuth with the caller's permission flag.
 */
package com.tornevio.sqeasysaler.businessman.ui.stock.field

import com.tornevio.modulebase.ext.checkAuth
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.mmkv.MMkvUtils
import com.tornevio.modulemodel.entity.PTypeFieldConfig
import com.tornevio.modulemodel.entity.PTypeFieldConfigEntity
import com.tornevio.sqeasysaler.businessman.model.entity.StockFieldSettingEntity
import com.tornevio.sqeasysaler.businessman.model.rv.GoodsInfo

/**
 * 库存字段设置
 */
object StockFieldSetting {

    private const val STOCK_FIELD_SETTING = "stock_field_setting"
    /**
     * Both decimal settings are read once, when the object is first accessed; prices use ditPrice
     * and the cost total uses ditAmount.
     */
    private val ditPrice = DecimalConfigManager.DIT_PRICE
    private val ditAmount = DecimalConfigManager.DIT_AMOUNT

    fun getField(): StockFieldSettingEntity {
        return MMkvUtils.decodeParcelable(
            STOCK_FIELD_SETTING,
            StockFieldSettingEntity::class.java
        )
            ?: getDefaultField()
    }

    /**
     * Replaces the whole stored entity, so the order and show flags of its fields become what
     * getField returns.
     */
    fun saveField(entity: StockFieldSettingEntity) {
        MMkvUtils.encode(STOCK_FIELD_SETTING, entity)
    }

    //设置字段内容  需要显示字段的内容赋值给字段配置
    fun assignmentValue(item: GoodsInfo, costViewAuth: Boolean): List<PTypeFieldConfig> {
        // Hidden fields are dropped and get no content; shown ones keep their stored order.
        val list = getField().field.filter { it.isShow }
        list.forEach {
            // Ids with no branch below keep whatever content they already had.
            when (it.id) {
                PTypeFieldConfigEntity.BARCODE -> {
                    // A null or empty value becomes "无", so a row is never blank; for example, a
                    // null barcode turns into "" and then into "无".
                    it.content = item.barcode.orEmpty().ifEmpty { "无" }
                }
                PTypeFieldConfigEntity.TYPE -> {
                    it.content = item.type.orEmpty().ifEmpty { "无" }
                }
                PTypeFieldConfigEntity.STANDARD -> {
                    it.content = item.standard.orEmpty().ifEmpty { "无" }
                }
                PTypeFieldConfigEntity.BRAND -> {
                    it.content = item.brandName.orEmpty().ifEmpty { "无" }
                }
                PTypeFieldConfigEntity.RETAIL_PRICE -> {
                    it.content = item.retailPrice.toStringSafety(ditPrice)
                }
                PTypeFieldConfigEntity.WHOLESALE_PRICE -> {
                    it.content = item.tradePrice.toStringSafety(ditPrice)
                }
                PTypeFieldConfigEntity.BOOK_INVENTORY -> {
                    it.content = item.bookAssistUnitName.orEmpty().ifEmpty { "无" }
                }
                PTypeFieldConfigEntity.AVAILABLE_STOCK -> {
                    it.content = item.availableAssistUnitName.orEmpty().ifEmpty { "无" }
                }
                PTypeFieldConfigEntity.SMALL_UNIT_COST -> {
                    // Cost values go through checkAuth with costViewAuth, so the text shown
                    // depends on that flag.
                    it.content = item.costPrice.toStringSafety(ditPrice).checkAuth(costViewAuth)
                }
                PTypeFieldConfigEntity.COST_AMOUNT -> {
                    it.content = item.costTotal.toStringSafety(ditAmount).checkAuth(costViewAuth)
                }
                else -> {
                }
            }
        }
        return list
    }

    /**
     * The default shows the four stock and cost fields first and hides the other six.
     */
    private fun getDefaultField() = StockFieldSettingEntity(
        field = listOf(
            PTypeFieldConfig(PTypeFieldConfigEntity.BOOK_INVENTORY, "账面库存", true, "账面库存"),
            PTypeFieldConfig(PTypeFieldConfigEntity.AVAILABLE_STOCK, "可用库存", true, "可用库存"),
            PTypeFieldConfig(PTypeFieldConfigEntity.SMALL_UNIT_COST, "小单位成本", true, "小单位成本"),
            PTypeFieldConfig(PTypeFieldConfigEntity.COST_AMOUNT, "成本金额", true, "成本金额"),
            PTypeFieldConfig(PTypeFieldConfigEntity.STANDARD, "规格", false, "规格"),
            PTypeFieldConfig(PTypeFieldConfigEntity.TYPE, "型号", false, "型号"),
            PTypeFieldConfig(PTypeFieldConfigEntity.BARCODE, "条码", false, "条码"),
            PTypeFieldConfig(PTypeFieldConfigEntity.WHOLESALE_PRICE, "批发价", false, "批发价"),
            PTypeFieldConfig(PTypeFieldConfigEntity.RETAIL_PRICE, "零售价", false, "零售价"),
            PTypeFieldConfig(PTypeFieldConfigEntity.BRAND, "品牌", false, "品牌"),
        )
    )

    /**
     * 重置
     */
    fun reset() {
        // Writes the defaults into storage rather than removing the key, so later getField calls
        // decode them.
        MMkvUtils.encode(STOCK_FIELD_SETTING, getDefaultField())
    }
}
