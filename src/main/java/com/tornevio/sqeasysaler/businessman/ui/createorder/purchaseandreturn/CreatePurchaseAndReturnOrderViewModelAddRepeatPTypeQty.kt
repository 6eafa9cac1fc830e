/*
 * Merges newly picked products into an order. With overlay on, a product whose uniqueId is already
 * in the current list has its quantity raised in place. Any other new product is appended to
 * addToLibs.
 */
package com.tornevio.sqeasysaler.businessman.ui.createorder.purchaseandreturn

import com.tornevio.sqeasysaler.businessman.model.rv.CreateOrderPType

/**
 * 处理商品数量是否能叠加，
 * [isOverLay]叠加参数 true会叠加 false 不会叠加
 */
internal fun addRepeatPTypeQty(
    pair: Pair<MutableList<CreateOrderPType>, MutableList<CreateOrderPType>>,
    /**
     * true会叠加 false 不会叠加
     */
    isOverLay: Boolean,
    addToLibs: MutableList<CreateOrderPType>
) {

    val newPTypeLists = pair.first //传递过来的需要新加入的对象
    val oldPTypeList = pair.second //当前的商品列表

    newPTypeLists.forEach { pType ->

        if (isOverLay) { //判断本次加入是否要叠加数量,如果要叠加，判断是否有重复的商品

            val findPType = oldPTypeList.find { it.uniqueId == pType.uniqueId } //寻找重复的
            if (findPType != null) { //如果有重复的 叠加数量，

                // Example: existing uQty 2 plus new uQty 3 calls inputQty(5) on the existing item,
                // and the new object is not appended.
                val inputNumber = findPType.uQty + pType.uQty
                findPType.inputQty(inputNumber)

            } else { //如果没有重复的 直接加入
                addToLibs.add(pType)
            }

        } else {
            //不叠加数量就是没有的加入 ,这里不做去重了，
            addToLibs.add(pType)
        }

    }
}
