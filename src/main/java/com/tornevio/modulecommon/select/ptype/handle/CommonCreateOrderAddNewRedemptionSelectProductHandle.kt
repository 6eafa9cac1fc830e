/*
 * Turns products into selectable list items, each carrying one input row per unit in ascending
 * unit id, with the price taken from preSalePrice2, and reconciles those items with a
 * shopping-cart map keyed by buildDiffCallBackKey. convertPTypeToSelectPType builds the items.
 * synchronousShoppingCarPType then works on that result, acting only on
 * CommonCreateOrderSelectPType entries. Every row gets sale type 0 and a weak back-reference to
 * its parent product.
 */
package com.tornevio.modulecommon.select.ptype.handle

import com.drake.brv.item.ItemDepth
import com.drake.brv.item.refreshItemDepth
import com.tornevio.modulemodel.PType
import com.tornevio.modulemodel.entity.PTypeFieldConfigEntity
import com.tornevio.modulemodel.order.CommonCreateOrderInput
import com.tornevio.modulemodel.order.CommonCreateOrderSelectInputPType
import com.tornevio.modulemodel.order.CommonCreateOrderSelectPType
import com.tornevio.modulemodel.order.CreateOrderPTypeInfo
import java.lang.ref.WeakReference
import java.math.BigDecimal

class CommonCreateOrderAddNewRedemptionSelectProductHandle:SelectProductHandle {

    /**
     * Read only for products missing from the cart; while it is null, those items start collapsed.
     */
    override var productFieldConfig: PTypeFieldConfigEntity? = null

    override suspend fun convertPTypeToSelectPType(products: MutableList<PType>): List<CreateOrderPTypeInfo> {
        return pTypesToCommonCreateOrderSelectPTypes(products)
    }

    override fun synchronousShoppingCarPType(
        products: List<CreateOrderPTypeInfo>,
        shoppingCarData: MutableMap<String, CommonCreateOrderSelectPType>
    ) {
        products.forEach {
            if(it !is CommonCreateOrderSelectPType) return@forEach
            // Entries of other CreateOrderPTypeInfo types are skipped and left untouched.
            val selectCartProduct = shoppingCarData[it.buildDiffCallBackKey()]
            if(selectCartProduct != null) {
                trySynchronousShoppingCarPType(it, selectCartProduct)
                // Putting the new item back under the same key makes the cart point at the
                // instance just built for the list, so both refer to one object.
                shoppingCarData[it.buildDiffCallBackKey()] = it
            }else {
                //默认展开还是折叠
                it.itemExpand = productFieldConfig?.defaultOpenEdit == true
            }
        }
    }

    private fun pTypesToCommonCreateOrderSelectPTypes(pTypes: List<PType>): List<CommonCreateOrderSelectPType> {
        // Output keeps the input order; refreshItemDepth from the BRV library runs on the filled
        // list before it is returned.
        return arrayListOf<CommonCreateOrderSelectPType>().apply {
            pTypes.forEach {
                val data = CommonCreateOrderSelectPType(it)
                initInputData(it, data)
                add(data)
            }

        }.refreshItemDepth()
    }


    private fun initInputData(product: PType, createOrderProduct: CommonCreateOrderSelectPType) {
        // A null unit list gives a product with no input rows; units with ids 3, 1, 2 produce rows
        // in order 1, 2, 3.
        product.basePtypeUnitLists?.sortedBy {
            it.unitID
        }?.forEach {
            val input = addBuildSelectInputPType(CommonCreateOrderSelectInputPType.INPUT_ITEM_TYPE_OF_COMMON, product, createOrderProduct)
            input.price = it.preSalePrice2
            input.unitId = it.unitID
            input.unitName = it.uName ?: ""
            input.unitRate = it.uRate
        }
    }


    /**
     * Appends a row with fixed constructor defaults to the parent's selectPTypes and returns its
     * input object, so the caller can set price and unit on it.
     */
    private fun addBuildSelectInputPType(
        itemType: Int,
        product: PType,
        createOrderProduct: CommonCreateOrderSelectPType
    ): CommonCreateOrderInput {
        val data = CommonCreateOrderInput(
            BigDecimal.ZERO,
            BigDecimal.ZERO,
            BigDecimal.ZERO,
            100.toBigDecimal(),
            BigDecimal.ZERO,
            BigDecimal.ZERO,
            0,
            "",
            BigDecimal.ONE,
            "",
            0,
            "",
            BigDecimal.ZERO,
            0,
            ""
        )
        // The weak parent reference keeps the child from holding its parent reachable, while the
        // parent holds the child strongly through selectPTypes.
        createOrderProduct.selectPTypes.add(CommonCreateOrderSelectInputPType(
            product,
            data,
            0,
            itemType = itemType,
            parent = WeakReference(createOrderProduct)
        ))
        return data
    }
}
