/*
 * Builds the list of product fields shown in the car stock report and stores the user's field
 * settings under one key. getSelectPTypeField reads the saved QueryStockByCarEntity and refills
 * each field's content from the given stock row through assignmentValue. When nothing decodes, it
 * builds a fresh default entity instead. The saved switches and field order are kept, but the
 * contents are recomputed from the current item on every read.
 */
package com.tornevio.sqeasysaler.businessman.ui.report.carstock.field

import android.os.Parcelable

import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.mmkv.MMkvUtils
import com.tornevio.modulemodel.entity.PTypeFieldConfig
import com.tornevio.sqeasysaler.businessman.model.rv.GetStockByCarContent

import kotlinx.parcelize.Parcelize

object QueryStockByCarManager {
    /**
     * Decimal settings for formatting: ditQty for quantity fields (ids 1 to 5 when assist units
     * are off) and ditPrice for price fields (ids 12 to 15).
     */
    private val ditQty = DecimalConfigManager.DIT_QTY
    private val ditPrice = DecimalConfigManager.DIT_PRICE
    // key
    private const val STOCK_BY_CAR = "stock_key_car"


    /**
     * 获取车单配货字段信息
     * [item]
     * */
    fun getSelectPTypeField(item: GetStockByCarContent? = null): QueryStockByCarEntity {
        // The decoded entity keeps its switches and field order; only field contents are
        // overwritten, so a saved layout survives each call.
        return MMkvUtils.decodeParcelable(STOCK_BY_CAR, QueryStockByCarEntity::class.java)?.let {
            assignmentValue(item, it)
        } ?: getStockByCarDefaultField(item)
    }

    /**
     * 保存车单配货字段信息
     * [entity]
     * */
    fun saveStockByCarField(entity: QueryStockByCarEntity) {
        // Stores the whole entity under the key read above, including the field contents filled
        // from the last item.
        MMkvUtils.encode(STOCK_BY_CAR, entity)
    }

    fun getStockByCarDefaultField(data: GetStockByCarContent? = null): QueryStockByCarEntity {
        return QueryStockByCarEntity().apply {
            // Defaults: zero-stock products shown, assist units on, stopped products hidden.
            showStockZeroProduct = true
            showAssistUnit = true
            showStop = false
            // Because showAssistUnit was just set true, fields 1 to 5 get the assist-unit name
            // strings rather than numeric quantities. The first five fields take true as their
            // third argument and the rest take false.
            this.data = listOf(
                PTypeFieldConfig(1, "库存总数", true, if (showAssistUnit) data?.ptypeQtyAssistUnitName ?: "" else data?.ptypeQty.toStringSafety(ditQty)),
                PTypeFieldConfig(2, "可售数量", true, if (showAssistUnit) data?.availableStockQtyAssistUnitName ?: "" else data?.availableStockQty.toStringSafety(ditQty)),
                PTypeFieldConfig(3, "配货数量", true,if (showAssistUnit) data?.distributionQtyAssistUnitName ?: "" else data?.distributionQty.toStringSafety(ditQty)),
                PTypeFieldConfig(4, "今日退货", true, if (showAssistUnit) data?.todayReturnQtyAssistUnitName ?: "" else data?.todayReturnQty.toStringSafety(ditQty)),
                PTypeFieldConfig(5, "今日销量", true, if (showAssistUnit) data?.todaySaleQtyAssistUnitName ?: "" else data?.todaySaleQty.toStringSafety(ditQty)),
                PTypeFieldConfig(6, "规格", false, data?.standard ?: ""),
                PTypeFieldConfig(7, "品牌", false, data?.brandName ?: ""),
                PTypeFieldConfig(8, "型号", false, data?.type ?: ""),
                PTypeFieldConfig(9, "小单位条码", false, data?.barCode ?: ""),
                PTypeFieldConfig(10, "编号", false, data?.userCode ?: ""),
                PTypeFieldConfig(11, "换算率", false, data?.assistUnitName ?: ""),
                PTypeFieldConfig(12, "参考进价", false,data?.basePtypeUnitS?.firstOrNull()?.preBuyPrice1.toStringSafety(ditPrice)),
                PTypeFieldConfig(13, "零售价", false, data?.basePtypeUnitS?.firstOrNull()?.preSalePrice1.toStringSafety(ditPrice)),
                PTypeFieldConfig(14, "批发价", false, data?.basePtypeUnitS?.firstOrNull()?.preSalePrice2.toStringSafety(ditPrice)),
                PTypeFieldConfig(15, "最低售价", false, data?.basePtypeUnitS?.firstOrNull()?.lowPrice.toStringSafety(ditPrice)),
            )
        }
    }

    private fun assignmentValue(data: GetStockByCarContent?, entity: QueryStockByCarEntity) : QueryStockByCarEntity {
        // Fields are matched by id, not position, so a reordered saved list still gets the right
        // values; ids outside 1 to 15 keep their stored content.
        entity.data.forEach {
            when(it.id) {
                // Example: with showAssistUnit false, field 1 gets ptypeQty formatted with ditQty;
                // with it true, it gets ptypeQtyAssistUnitName, or an empty string when that name
                // or data is null.
                1 -> it.content = if (entity.showAssistUnit) (data?.ptypeQtyAssistUnitName ?: "") else data?.ptypeQty.toStringSafety(ditQty)
                2 -> it.content = if (entity.showAssistUnit) (data?.availableStockQtyAssistUnitName ?: "") else data?.availableStockQty.toStringSafety(ditQty)
                3 -> it.content = if (entity.showAssistUnit) (data?.distributionQtyAssistUnitName ?: "") else data?.distributionQty.toStringSafety(ditQty)
                4 -> it.content = if (entity.showAssistUnit) (data?.todayReturnQtyAssistUnitName ?: "") else data?.todayReturnQty.toStringSafety(ditQty)
                5 -> it.content = if (entity.showAssistUnit) (data?.todaySaleQtyAssistUnitName ?: "") else data?.todaySaleQty.toStringSafety(ditQty)
                6 -> it.content = data?.standard ?: ""
                7 -> it.content = data?.brandName ?: ""
                8 -> it.content = data?.type ?: ""
                9 -> it.content = data?.barCode ?: ""
                10 -> it.content = data?.userCode ?: ""
                11 -> it.content = data?.assistUnitName ?: ""
                // Only the first unit in basePtypeUnitS supplies the price fields; an empty or
                // null list passes null into toStringSafety.
                12 -> it.content = data?.basePtypeUnitS?.firstOrNull()?.preBuyPrice1.toStringSafety(ditPrice)
                13 -> it.content = data?.basePtypeUnitS?.firstOrNull()?.preSalePrice1.toStringSafety(ditPrice)
                14 -> it.content = data?.basePtypeUnitS?.firstOrNull()?.preSalePrice2.toStringSafety(ditPrice)
                15 -> it.content = data?.basePtypeUnitS?.firstOrNull()?.lowPrice.toStringSafety(ditPrice)
            }
        }
        // Returns the same instance passed in, now changed in place.
        return entity
    }

    /**
     * Parcelable so MMkvUtils can encode and decode it; the var properties let callers toggle
     * switches and edit the list before saving.
     */
    @Parcelize
    data class QueryStockByCarEntity(
        var showStockZeroProduct: Boolean = false,
        var showAssistUnit: Boolean = false,
        var showStop: Boolean = false,
        var data: List<PTypeFieldConfig> = arrayListOf()) : Parcelable
}
