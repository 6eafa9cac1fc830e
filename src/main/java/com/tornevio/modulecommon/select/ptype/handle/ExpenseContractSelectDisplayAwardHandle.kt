/*
 * Builds one select-list row per product, with one input entry per unit of that product, and
 * merges those rows with cart data. convertPTypeToSelectPType wraps each PType, fills its input
 * entries in initInputData in ascending unitID order, and passes the list through
 * ItemDepth.refreshItemDepth. synchronousShoppingCarPType then looks up each row by its diff key
 * in shoppingCarData. A matched row takes over the cart row's inputs and state, and then replaces
 * the cart row in the map. An unmatched row is expanded or collapsed according to
 * productFieldConfig.
 */
package com.tornevio.modulecommon.select.ptype.handle

import com.drake.brv.item.ItemDepth
import com.tornevio.modulemodel.PType
import com.tornevio.modulemodel.entity.PTypeFieldConfigEntity
import com.tornevio.modulemodel.order.CommonCreateOrderInput
import com.tornevio.modulemodel.order.CommonCreateOrderSelectInputPType
import com.tornevio.modulemodel.order.CommonCreateOrderSelectPType
import com.tornevio.modulemodel.order.CreateOrderPTypeInfo
import java.lang.ref.WeakReference
import java.math.BigDecimal

class ExpenseContractSelectDisplayAwardHandle : SelectProductHandle {
    /**
     * Read only during cart sync; while it is null, rows not found in the cart stay collapsed.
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
            if (it is CommonCreateOrderSelectPType) {
                // The cart map is keyed by the same diff key, so a freshly built row finds the
                // cart entry for the same product.
                val findKey = it.buildDiffCallBackKey()
                val findProduct = shoppingCarData[findKey]
                if (findProduct != null) {
                    trySynchronousShoppingCarPType(it, findProduct)
                    // After the merge the map points at the new row object, which now holds the
                    // cart's input list.
                    shoppingCarData[findKey] = it
                } else {
                    // Example: defaultOpenEdit true gives an expanded row, while false or a null
                    // config gives a collapsed one.
                    it.itemExpand = productFieldConfig?.defaultOpenEdit == true
                }
            }
        }
    }


    /**
     * 批量输入中，根据商品数据，将商品和前端的规格数据组合，封装到页面，显示在页面上
     */
    private fun pTypesToCommonCreateOrderSelectPTypes(pTypes: List<PType>): List<CommonCreateOrderSelectPType> {
        // Depth is refreshed on the complete list, after every row has received its input entries.
        return ItemDepth.refreshItemDepth(mutableListOf<CommonCreateOrderSelectPType>().apply {
            pTypes.forEach {
                val commonCreateOrderSelectPType = CommonCreateOrderSelectPType(it)
                initInputData(it, commonCreateOrderSelectPType)
                add(commonCreateOrderSelectPType)
            }

        })
    }


    private fun initInputData(
        product: PType,
        createOrderProduct: CommonCreateOrderSelectPType
    ) {
        //设置价格
        product.basePtypeUnitLists?.let { units ->
            units.sortedBy { it.unitID }.forEach {
                // Units are handled in ascending unitID order, so units with IDs 3 and 1 produce
                // inputs for 1 and then 3; a null unit list leaves the row with no inputs.
                addBuildSelectInputPType(CommonCreateOrderSelectInputPType.INPUT_ITEM_TYPE_OF_COMMON, product, createOrderProduct).apply {
                    price = it.preSalePrice2
                    unitId = it.unitID
                    unitName = it.uName ?: ""
                    unitRate = it.uRate
                }
            }
        }
    }

    private fun addBuildSelectInputPType(
        itemType: Int,
        product: PType,
        createOrderProduct: CommonCreateOrderSelectPType
    ): CommonCreateOrderInput {
        // The input is created with placeholder values; initInputData overwrites the price and
        // unit fields on the returned object.
        val inputData = CommonCreateOrderInput(
            BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal(100), BigDecimal.ZERO,
            BigDecimal.ZERO, 0, "", BigDecimal.ONE, "", 0, "",
            BigDecimal.ZERO, 0, ""
        )
        // The entry holds only a weak reference to its row, and trySynchronousShoppingCarPType
        // re-points this reference when cart data is merged.
        createOrderProduct.selectPTypes.add(
            CommonCreateOrderSelectInputPType(
                product, inputData, 0, itemType = itemType,
                parent = WeakReference(createOrderProduct)
            )
        )
        // The same object that was added to the row is returned, so edits made by the caller show
        // up in the row.
        return inputData
    }
}
