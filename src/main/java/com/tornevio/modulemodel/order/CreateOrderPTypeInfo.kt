/*
 * Wraps a PType for order creation and derives text from its units: the base unit, a stock
 * quantity split across units, and the list of conversion rates. Subclasses can override
 * buildDiffCallBackKey.
 */
package com.tornevio.modulemodel.order

import com.tornevio.modulebase.ext.divideSafety
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulemodel.PType
import com.tornevio.modulemodel.PTypeUnit
import com.squareup.moshi.JsonClass
import java.math.BigDecimal
import java.math.RoundingMode

@JsonClass(generateAdapter = true)
open class CreateOrderPTypeInfo(
    val pType: PType
)
{
    /**
     * Integer codes for creation kinds (0 to 3) and focus kinds (1 to 5). The two sets overlap in
     * value, so a code only has meaning together with the set it comes from.
     */
    companion object{
        //销售
        const val CREATE_TYPE_SALE = 0
        //退货
        const val CREATE_TYPE_RETURN = 1
        //兑换
        const val CREATE_TYPE_EXCHANGE = 2
        //兑出
        const val CREATE_TYPE_REDEMPTION = 3

        //调价
        const val FOCUS_INCREASE_PRICE = 1
        //减价
        const val FOCUS_CUT_PRICES = 2
        //特价
        const val FOCUS_SPECIAL = 3
        //赠品
        const val FOCUS_GIFT = 4
        //退货
        const val FOCUS_RETURN_GOODS = 5
    }

    /**
     * The base class returns an empty key, and subclasses may supply their own.
     */
    open fun buildDiffCallBackKey(): String {
        return ""
    }

    //获取基本单位
    fun getBasePTypeUnit(): PTypeUnit? {
        // Returns the first unit whose isBase equals 1, or null when the list is null or has no
        // such unit.
        pType.basePtypeUnitLists?.forEach {
            if(it.isBase==1){
                return it
            }
        }

        return null
    }

    /**
     * 计算最小单位，以UNIT ID降序为基准，按单位换算最终得出后的辅助单位
     */
    fun getAssistStockQty(qty: BigDecimal = pType.stockQty): String {
        val sb = StringBuilder()

        if (pType.basePtypeUnitLists.isNullOrEmpty()){
            return "无"
        }

        var lqty: BigDecimal = qty

        // Descending unitID order decides which unit is split first, and the last unit in this
        // order receives the remainder.
        val pTypeUnits = pType.basePtypeUnitLists?.sortedByDescending { it.unitID }

        if (lqty.compareTo(BigDecimal.ZERO) == 0){
            return "${0}${pTypeUnits?.lastOrNull()?.uName ?: ""}"
        }

        // Example: units (id 2, rate 12, box) and (id 1, rate 1, pc) with qty 27. Dividing 27 by
        // 12 and rounding down gives 2box with remainder 3. pc is last and 3 is nonzero, so 3/1 is
        // appended with DIT_QTY places, then pc. If the remainder reaches zero earlier, the last
        // unit still appends 0 and its name.
        pTypeUnits?.let {
            for (p in it) {
                val unitId = p.unitID
                if (unitId == pTypeUnits.last().unitID && lqty.compareTo(BigDecimal.ZERO) != 0){
                    sb.append(
                        lqty.divideSafety(p.uRate,DecimalConfigManager.DIT_QTY)
                            .toStringSafety(DecimalConfigManager.DIT_QTY)
                    )
                    sb.append(p.uName)
                    break
                }
                // Rounding down keeps only whole units here, and the leftover is carried forward
                // by the remainder below.
                sb.append(lqty.divideSafety(p.uRate,DecimalConfigManager.DIT_QTY, roundingMode = RoundingMode.DOWN).toInt())
                sb.append(p.uName)
                lqty = lqty.remainder(
                    if (p.uRate.compareTo(BigDecimal.ZERO) == 0) {
                        BigDecimal.ONE
                    } else {
                        p.uRate
                    }
                )
            }
        }

        return sb.toString()
    }

    fun getUnitConversionRate():String{
        val sb = StringBuilder()

        // Uses ascending unitID, the reverse of getAssistStockQty. Each unit adds its rate and
        // then its name, and a null list gives an empty string.
        val pTypeUnits = pType.basePtypeUnitLists?.sortedBy { it.unitID }
        pTypeUnits?.forEach {  pUnit->
            sb.append(pUnit.uRate.toStringSafety(DecimalConfigManager.DIT_QTY))
            sb.append(pUnit.uName)
        }
        return sb.toString()
    }
}
