/*
 * Models one product row in an order-selection list whose child rows are its
 * CommonCreateOrderSelectInputPType entries, exposed through the BRV expand and depth interfaces.
 * hasOptionalProduct inspects those children.
 */
package com.tornevio.modulemodel.order

import com.drake.brv.item.ItemDepth
import com.drake.brv.item.ItemExpand
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulemodel.PType
import com.tornevio.modulemodel.VchType
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
open class CommonCreateOrderSelectPType(
    pType: PType,
    var itemType: Int = ITEM_NORMAL_PTYPE,
    var hasSelected: Boolean = false,
    val diffCallBackKeyAttrs: String? = null,
    override var itemDepth: Int = 0, override var itemExpand: Boolean = false, override var itemGroupPosition: Int = 0
) :
    CreateOrderPTypeInfo(pType), ItemExpand, ItemDepth {
    companion object {
        //普通产品
        const val ITEM_NORMAL_PTYPE = 0

        //有兑赠政策的产品
        const val ITEM_REDEMPTION_PTYPE = 1
    }

    var selectPTypes: MutableList<CommonCreateOrderSelectInputPType> = arrayListOf()
    /**
     * For example, attrs "red" with pTypeID 12 gives "red-12", and null attrs gives "12".
     */
    override fun buildDiffCallBackKey(): String {
        return diffCallBackKeyAttrs?.let { "$it-${pType.pTypeID}" } ?: "${pType.pTypeID}"
    }

    /**
     * The returned list is the same object as selectPTypes, so changes made through it alter the
     * children.
     */
    override fun getItemSublist(): MutableList<Any>? {
        return selectPTypes as MutableList<Any>?
    }

    fun hasOptionalProduct(vchType: Int): Boolean {
        // Also stores the answer in hasSelected as a side effect.
        hasSelected = selectPTypes.any {
            it.inputData.qty > BigDecimal.ZERO
        }
        if (!hasSelected) {
            val selectSize = selectPTypes.size
            val size = pType.basePtypeUnitLists?.size?.orZero() ?: 0
            // 这些单据类型允许多出一行
            val addSize = if (listOf(
                    VchType.FXD.id,
                    VchType.CXD.id,
                    VchType.XSCKD.id,
                    VchType.JHTHD.id,
                    VchType.JHD.id,
                    VchType.BYD.id
                ).contains(vchType)
            ) {
                2
            } else {
                1
            }
            // For example, 3 units with a listed voucher type allow up to 5 rows, so 5 rows give
            // false and 6 give true.
            if (selectSize <= (size + addSize)) {
                return false
            }
        }
        return true
    }
}
