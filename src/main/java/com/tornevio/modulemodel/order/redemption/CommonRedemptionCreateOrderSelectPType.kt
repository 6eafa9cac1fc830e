/*
 * Wraps a PType as a row that can expand to show its children in s, and getItemSublist hands out
 * that live list. hasOptionalProduct recomputes hasSelected from those children rather than
 * relying on its stored value.
 */
package com.tornevio.modulemodel.order.redemption

import com.drake.brv.item.ItemDepth
import com.drake.brv.item.ItemExpand
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulemodel.PType
import com.tornevio.modulemodel.order.CommonCreateOrderSelectPType
import com.tornevio.modulemodel.order.CreateOrderPTypeInfo
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * 选择 输入 数据源
 */
@JsonClass(generateAdapter = true)
class CommonRedemptionCreateOrderSelectPType(
    pType: PType,
    var hasSelected: Boolean = false,
    override var itemExpand: Boolean = true,
    override var itemGroupPosition: Int = 0,
    override var itemDepth: Int = 0,
) : CreateOrderPTypeInfo(pType), ItemExpand, ItemDepth {

    var s = mutableListOf<CommonCreateOrderSelectPType>()

    override fun getItemSublist(): List<Any>? {
        return s
    }

    fun hasOptionalProduct(): Boolean {
        // This is true when any child's first selected PType has a qty above zero after orZero. An
        // empty s, or children with no selectPTypes, gives false.
        this.hasSelected = if (this.s.any { it.selectPTypes.firstOrNull()?.inputData?.qty.orZero() > BigDecimal.ZERO }) {
            true
        } else {
            false
        }

        return this.hasSelected
    }
}
