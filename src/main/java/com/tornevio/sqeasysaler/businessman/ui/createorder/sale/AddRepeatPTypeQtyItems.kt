/*
 * Merges newly picked products into the order's item list. Items are appended to addToLibs
 * directly unless overlay mode is on or they are redemption goods. Those items are matched by
 * uniqueId against suspendItems instead, and their quantity is added onto the match.
 */
package com.tornevio.sqeasysaler.businessman.ui.createorder.sale

import com.tornevio.sqeasysaler.businessman.model.rv.CreateOrderPType

internal fun addRepeatPTypeQtyItems(
    value: Pair<List<CreateOrderPType>, List<CreateOrderPType>>,
    isOverLay: Boolean,
    addToLibs: MutableList<CreateOrderPType>,
    model: CreateSalesOrderViewModel
) {
    val (addItems, suspendItems) = value

    addItems.forEach {
        if (!isOverLay && it.saleType != CreateOrderPType.REDEMPTION_SALE_TYPE_GOODS) addToLibs.add(it)
        else {
            var added: CreateOrderPType? = null
            val suspended = suspendItems.firstOrNull {s->s.uniqueId == it.uniqueId}
            if (suspended != null) {
                val qty = suspended.uQty.add(it.uQty)
                // 协议商品（saleType 3）的数量不能超过未兑付数量
                if (it.saleType == CreateOrderPType.REDEMPTION_SALE_TYPE_GOODS && qty.compareTo(suspended.notFulfillQty) == 1) {
                    model.tips.postValue("协议商品不能超过未兑付数量")
                } else {
                    suspended.inputQty(qty)
                }
                // A matched item is never appended, even when its quantity was rejected: suspended
                // 2 plus new 3 against 4 unfulfilled posts the tip and keeps 2.
                added = suspended
            }

            if (added == null) {
                addToLibs.add(it)
            }
        }
    }
}
