/*
 * Merges previously ordered products into the sellable list by matching uniqueId and adding their
 * quantities. Products that cannot be merged are collected into addToLibs. Redemption products are
 * merged even without overlay, but may not exceed their unfulfilled quantity.
 */
package com.tornevio.sqeasysaler.businessman.ui.createorder.carsale

import com.tornevio.sqeasysaler.businessman.model.rv.CreateOrderPType

/**
 * @param value （Pair<List<CreateOrderPType>, List<CreateOrderPType>>） Pair.first为所有已开单商品，
 * Pair.second 为可售商品提货商品
 * @param isOverLay Boolean
 * @param addToLibs 收集未能合并数量的商品
 */
internal fun CreateCarSaleOrderViewModel.addRepeatPType(
    value: Pair<List<CreateOrderPType>, List<CreateOrderPType>>,
    isOverLay: Boolean,
    addToLibs: MutableList<CreateOrderPType>
) {
    val createOrderPTypeLibs = value.first
    val searchLibsPType = value.second

    for (index in createOrderPTypeLibs.indices) {
        val addPType = createOrderPTypeLibs[index]
        // Without isOverLay, only redemption items are matched and all others go straight to
        // addToLibs.
        if (isOverLay || (addPType.saleType == CreateOrderPType.REDEMPTION_SALE_TYPE_GOODS)) {
            val optionalAdd = searchLibsPType.find {
                it.uniqueId == addPType.uniqueId
            }
            var isAdded = false
            if (optionalAdd != null) {
                val qty = optionalAdd.uQty.add(addPType.uQty)
                // Example: 3 existing plus 2 added gives 5; with notFulfillQty 4, the quantity is
                // kept and only the tip is posted.
                if (addPType.saleType == CreateOrderPType.REDEMPTION_SALE_TYPE_GOODS && qty > optionalAdd.notFulfillQty) {
                    tips.postValue("协议商品不能超过未兑付数量")
                } else {
                    optionalAdd.inputQty(qty)
                }
                // The item is marked added even when it is rejected, so a blocked redemption item
                // never reaches addToLibs.
                isAdded = true
            }
            if (!isAdded) addToLibs.add(addPType)
        } else {
            addToLibs.add(addPType)
        }
    }
}
