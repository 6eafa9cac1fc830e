/*
 * Defines how a product handle turns PType lists into select-list rows and merges those rows with
 * cart data. Implementations supply the conversion and the sync loop.
 * trySynchronousShoppingCarPType is the shared per-row merge that the sync loops call. Rows are
 * expected to be converted first and synced afterwards.
 */
package com.tornevio.modulecommon.select.ptype.handle

import com.tornevio.modulebase.ext.isNotNullOrEmpty
import com.tornevio.modulemodel.PType
import com.tornevio.modulemodel.entity.PTypeFieldConfigEntity
import com.tornevio.modulemodel.order.CommonCreateOrderSelectInputPType
import com.tornevio.modulemodel.order.CommonCreateOrderSelectPType
import com.tornevio.modulemodel.order.CreateOrderPTypeInfo
import java.lang.ref.WeakReference
import java.math.BigDecimal

/**
 * 商品列表数据相关转换
 */
interface SelectProductHandle {
    /**
     * Implementations read defaultOpenEdit from this config to decide whether a row starts
     * expanded.
     */
    var productFieldConfig: PTypeFieldConfigEntity?

    suspend fun convertPTypeToSelectPType(
        products: MutableList<PType>
    ): List<CreateOrderPTypeInfo>


    /**
     * Implementations may overwrite entries in shoppingCarData with the rows they are given.
     */
    fun synchronousShoppingCarPType(
        products: List<CreateOrderPTypeInfo>,
        shoppingCarData: MutableMap<String, CommonCreateOrderSelectPType>
    )


    /**
     * 同步购物车内容给商品
     * 主要是父关系不对，值不对，一些标识没了
     */
    fun trySynchronousShoppingCarPType(
        product: CommonCreateOrderSelectPType,
        shoppingCarProduct: CommonCreateOrderSelectPType
    ) {
        // Parents are re-pointed first, so the inputs taken over refer to the new row and not the
        // old cart row.
        shoppingCarProduct.selectPTypes.forEach {
            it.parent = WeakReference(product)
        }
        // The list object itself is shared rather than copied, so both rows now hold the same
        // inputs.
        product.selectPTypes = shoppingCarProduct.selectPTypes
        product.itemExpand = shoppingCarProduct.itemExpand
        //分组
        product.itemGroupPosition = shoppingCarProduct.itemGroupPosition
        product.itemDepth = shoppingCarProduct.itemDepth
        //重新计算富哥已选
        product.hasSelected = product.selectPTypes.mapNotNull {
            if (it.inputData.qty > BigDecimal.ZERO) {
                it
            } else {
                null
            }
        }.isNotNullOrEmpty()
    }

}
