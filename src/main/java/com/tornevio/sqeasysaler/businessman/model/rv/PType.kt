/*
 * Holds one product read from JSON, plus the user's cart state such as the added quantity, remark
 * and gift expense type. The unit list drives the derived values: an MD5 key built from the
 * product's IDs, stock, code and each unit's quantities and price; a lookup of the base unit; and
 * a stock text split across units. The return-type defaults live in shared companion fields, which
 * must be set before setDefaultReturnType copies them onto every unit.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.blankj.utilcode.util.EncryptUtils
import com.tornevio.modulebase.ext.divideSafety
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulemodel.entity.PTypeFieldConfigEntity
import com.tornevio.modulemodel.rv.LabelGroupItem
import com.squareup.moshi.JsonClass

import java.math.BigDecimal

/**
 * Moshi generates the JSON adapter for this class from its constructor properties.
 */
@JsonClass(generateAdapter = true)
class PType(
    var pTypeID: Int = 0,
    var classifyID: Int = 0,
    var classifyName: String? = null,
    var brandID: Int = 0,
    var name: String? = null,
    var userCode: String? = null,
    var goodsStockID: Int = 0,
    var goodsStockJobID: Int = 0,
    var stockQty: BigDecimal = BigDecimal.ZERO,
    var availableStockQty: BigDecimal = BigDecimal.ZERO,
    var costPrice: BigDecimal = BigDecimal.ZERO,
    var barcode: String? = null,
    var assistUnitName: String? = null,
    var standard: String? = null,
    var type: String? = null,
    var remark: String? = null,
    var baseLabels: String? = null,
    var imageUrl: String? = null,
    var inUnitID: Int = 0,
    var outUnitID: Int = 0,
    var baseLabelLists: List<LabelGroupItem>? = null,
    var basePtypeUnitLists: List<BasePTypeUnitList>? = null,

    //把商品加入购物车的数量
    var userAddQty: BigDecimal = BigDecimal.ZERO,
    //记录商品的备注
    var userPTypeRemark: String = "",
    /** 默认赠品*/
    var expenseTypeName: String = "赠品",
    var expenseTypeId: Int = 0,
    var recentlyQty: BigDecimal = BigDecimal.ZERO,      //最近买过的数量
    var recentlyPrice: BigDecimal = BigDecimal.ZERO,    //最近买过的价格

    var uName: String? = null,
    var billDate: String? = null,
    var sumBuyQty: String? = null,                      //累计购进数量
    var recentlyBuyInfo: String? = null,


    var distributionID: Int = 0,
) {
    //对比 产品主键id 分类 库存 编号 各单位数量与价格 生成 MD5 key
    fun buildSelectPTypeDiffKey(field: PTypeFieldConfigEntity? = null): String {
        // The parts are joined with no separator, so the key changes whenever the ID, classify,
        // stock, code or any unit's quantity, gift quantity or price changes.
        val stringBuilder = StringBuilder()
        stringBuilder.append(pTypeID.toString())
        stringBuilder.append(classifyID.toString())
        stringBuilder.append(stockQty.toStringSafety())
        stringBuilder.append(userCode ?: "")

        basePtypeUnitLists?.forEach {
            stringBuilder.append(it.selfUnitQty)
            stringBuilder.append(it.selfGiftUnitQty)
            stringBuilder.append(it.selfUnitPrice)

        }
        // When a field config is given, its hashCode joins the key, so the same product under
        // different configs gives different keys.
        field?.let {
            stringBuilder.append(it.hashCode().toString())
        }

        val key = stringBuilder.toString()
        return EncryptUtils.encryptMD5ToString(key)
    }

    //返回基础单位
    fun getBasePTypeUnit(): BasePTypeUnitList? {
        // Returns the first unit flagged isBase == 1, or null when the list is null, empty or has
        // no flagged unit.
        basePtypeUnitLists?.forEach {
            if (it.isBase == 1) {
                return it
            }
        }
        return null
    }

    /**
     * 表格里面显示的 库存数量
     */
    fun getStockQty(qty: BigDecimal = stockQty): String {
        val stringBuilder = StringBuilder()
        if (basePtypeUnitLists.isNullOrEmpty()) {
            return "无"
        }
        var itemQty = qty
        // Units are walked in descending unitID order, and each one consumes the whole multiples
        // of its rate.
        val sortedBy = basePtypeUnitLists?.sortedByDescending { it.unitID }
        if (itemQty.compareTo(BigDecimal.ZERO) == 0) {
            // Zero stock shows "0" with the name of the unit that has the lowest unitID.
            return "0" + (sortedBy?.lastOrNull()?.uName ?: "")
        }
        if (sortedBy != null) {
            for (unit in sortedBy) {
                // A unit whose rate is above the remaining quantity's absolute value prints
                // nothing, unless it is the base unit and a nonzero leftover remains.
                if (itemQty.abs() < unit.uRate) {
                    if (itemQty.compareTo(BigDecimal.ZERO) != 0 && unit.isBase == 1) {
                        stringBuilder.append(itemQty)
                        stringBuilder.append(unit.uName)
                        break
                    }

                } else {
                    // The base unit prints the whole leftover divided by its rate, at DIT_QTY
                    // scale with trailing zeros stripped, and ends the loop.
                    if (unit.isBase == 1) {
                        stringBuilder.append(itemQty.divideSafety(unit.uRate, DecimalConfigManager.DIT_QTY).stripTrailingZeros().toPlainString())
                        stringBuilder.append(unit.uName)
                        break
                    }
                    // Only the whole part of the divide is printed, matching remainder(). The
                    // leftover goes on to the smaller units.
                    stringBuilder.append(itemQty.divideToIntegralValue(unit.uRate).toInt())
                    stringBuilder.append(unit.uName)
                    // For example, 25 with a non-base rate of 12 and a base rate of 1 prints "2"
                    // with the larger unit's name, and the leftover 1 is then printed with the
                    // base unit's name.
                    itemQty = itemQty.remainder(unit.uRate)
                }
            }
        }
        // If the base unit is never reached, the text holds only the larger units printed so far.
        return stringBuilder.toString()
    }

    companion object {
        /**
         * These fields are mutable and shared by every instance.
         */
        var DEFAULT_RETURN_TYPE_ID: Int = 0
        var DEFAULT_RETURN_TYPE_NAME: String = ""
    }

    fun setDefaultReturnType() {
        // This overwrites the return type on every unit, and does nothing when the list is null.
        basePtypeUnitLists?.forEach {
            it.returnTypeId = DEFAULT_RETURN_TYPE_ID
            it.returnTypeName = DEFAULT_RETURN_TYPE_NAME
        }
    }
}
