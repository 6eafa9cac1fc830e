/*
 * Merges incoming products (value.first) into existing ones (value.second): when overlaying, or
 * for redemption goods, a uniqueId match has its quantity raised via inputQty, otherwise the
 * product joins addToLibs.
 */
package com.tornevio.sqeasysaler.businessman.ui.createorder.saleoutofwarehouse

import com.tornevio.sqeasysaler.businessman.model.rv.CreateOrderPType

/**
 * 将重复的商品的数量进行叠加
 */
internal suspend fun addRepeatPTypeQty(
    value: Pair<List<CreateOrderPType>, List<CreateOrderPType>>,
    isOverLay: Boolean,
    addToLibs: MutableList<CreateOrderPType>,
    model: CreateSaleOutOfWarehouseOrderViewModel
) {
    value.first.forEach {
        // sale type 3 is always merged with an existing entry
        if (isOverLay || it.saleType == CreateOrderPType.REDEMPTION_SALE_TYPE_GOODS) {
            // apply yields the match itself, so the elvis appends to addToLibs only when nothing
            // matches.
            value.second.firstOrNull { single ->
                single.uniqueId == it.uniqueId
            }?.apply {
                // Example: existing uQty 2 plus incoming 3 gives 5.
                val newQty = uQty + it.uQty
                if (it.saleType == CreateOrderPType.REDEMPTION_SALE_TYPE_GOODS &&
                    newQty > notFulfillQty
                ) {
                    model.tips.postValue("协议商品不能超过未兑付数量")
                } else inputQty(newQty)
            } ?: addToLibs.add(it)
        } else {
            addToLibs.add(it)
        }
    }
}
