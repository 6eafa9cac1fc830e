/*
 * Sorts incoming products (value.first) against existing ones (value.second). Each incoming
 * product is either queued in addToLibs or has its quantity summed into the existing entry with
 * the same uniqueId.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.delivery.changedelivery

import com.tornevio.sqeasysaler.businessman.model.rv.CreateOrderPType

fun addRepeatPTypeQty(
    value: Pair<MutableList<CreateOrderPType>, MutableList<CreateOrderPType>>,
    isOverLay: Boolean,
    addToLibs: MutableList<CreateOrderPType>,
    model: ChangeOrderDeliveryViewModel
) {
    value.first.forEach {
        // sale type 3 items are always merged and may not exceed the not fulfilled quantity
        if (!isOverLay && it.saleType != 3) {
            addToLibs.add(it)
        } else {
            // For example, an existing uQty of 2 plus an incoming 3 gives 5. With sale type 3 and
            // a notFulfillQty of 4, a tip is posted and only this item is skipped; the loop goes
            // on.
            value.second.firstOrNull { item -> item.uniqueId == it.uniqueId }?.also { item ->
                val inputQty = item.uQty.add(it.uQty)
                if (it.saleType == 3 && inputQty > item.notFulfillQty) {
                    model.tips.postValue("协议商品不能超过未兑付数量")
                    return@forEach
                }
                item.inputQty(inputQty)
            } ?: addToLibs.add(it)
        }
    }
}
