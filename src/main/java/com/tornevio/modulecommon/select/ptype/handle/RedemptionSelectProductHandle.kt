/*
 * Groups products by fulfillID and builds one redemption row per group, with one child row per
 * product and one input entry per unit of that product. convertPTypeToSelectPType does the
 * grouping, and pTypesToRedemptionProducts builds the rows and refreshes their depth.
 * synchronousShoppingCarPType matches every child row against shoppingCarData by diff key. A
 * matched child takes over the cart's inputs and replaces the cart entry. Any child that is not
 * found collapses its whole group row.
 */
package com.tornevio.modulecommon.select.ptype.handle

import com.drake.brv.item.ItemDepth
import com.tornevio.modulemodel.PType
import com.tornevio.modulemodel.entity.PTypeFieldConfigEntity
import com.tornevio.modulemodel.order.CommonCreateOrderInput
import com.tornevio.modulemodel.order.CommonCreateOrderSelectInputPType
import com.tornevio.modulemodel.order.CommonCreateOrderSelectPType
import com.tornevio.modulemodel.order.CreateOrderPTypeInfo
import com.tornevio.modulemodel.order.redemption.CommonRedemptionCreateOrderSelectPType
import java.lang.ref.WeakReference
import java.math.BigDecimal

class RedemptionSelectProductHandle : SelectProductHandle {
    override var productFieldConfig: PTypeFieldConfigEntity? = null

    override suspend fun convertPTypeToSelectPType(products: MutableList<PType>): List<CreateOrderPTypeInfo> {
        // getOrPut on a mutableMapOf keeps insertion order; fulfillIDs [5, 7, 5] give {5: [first,
        // third], 7: [second]}.
        return mutableMapOf<Int, MutableList<PType>>().apply {
            products.forEach {
                this.getOrPut(it.fulfillID) { mutableListOf() }.add(it)
            }
        }.let {
            pTypesToRedemptionProducts(products, it)
        }
    }

    override fun synchronousShoppingCarPType(
        products: List<CreateOrderPTypeInfo>,
        shoppingCarData: MutableMap<String, CommonCreateOrderSelectPType>
    ) {
        products.forEach { product ->
            if (product is CommonRedemptionCreateOrderSelectPType) {
                //所有的值都必须在，这里才算有值的时候
                product.s.forEach { pTypeInfo ->
                    val findKey = pTypeInfo.buildDiffCallBackKey()
                    // The lookup is done per child row, because only children carry input entries.
                    val findProduct = shoppingCarData[findKey]
                    if (findProduct != null) {
                        // A matched child takes over the cart's inputs and state, then replaces
                        // the cart entry in the map.
                        trySynchronousShoppingCarPType(pTypeInfo, findProduct)
                        shoppingCarData[findKey] = pTypeInfo
                    } else {
                        // One unmatched child is enough to collapse the group row, even if its
                        // sibling children matched.
                        product.itemExpand = false
                    }
                }
            }
        }
    }


    /**
     * 每个履约分组生成一个兑换商品，组内商品作为其子项
     */
    private fun pTypesToRedemptionProducts(
        pTypes: List<PType>,
        subList: Map<Int, List<PType>>
    ): List<CommonRedemptionCreateOrderSelectPType> {
        // mapNotNull drops a group only when its list is empty.
        return ItemDepth.refreshItemDepth(subList.mapNotNull {
            val firstPType = it.value.firstOrNull() ?: return@mapNotNull null
            // The group row is built from the group's first product.
            val product = CommonRedemptionCreateOrderSelectPType(
                firstPType
            )
            // Each child key joins fulfillID and fulfillUnitID as text, so 12 and 3 give "123".
            // The last argument comes from defaultOpenEdit.
            product.s = it.value.map { ptype ->
                CommonCreateOrderSelectPType(ptype,
                    CommonCreateOrderSelectPType.ITEM_REDEMPTION_PTYPE,
                    false,
                    ptype.fulfillID.toString() + ptype.fulfillUnitID,
                    0,
                    productFieldConfig?.defaultOpenEdit == true).apply {
                    // The inputs' weak parent reference points at the group row, not at this
                    // child.
                    selectPTypes.addAll(addBuildSelectInputPType(ptype, product))
                }
            }.toMutableList()
            product
        })

    }

    private fun addBuildSelectInputPType(
        pType: PType,
        parent: CommonRedemptionCreateOrderSelectPType
    ): MutableList<CommonCreateOrderSelectInputPType> {
        val list = mutableListOf<CommonCreateOrderSelectInputPType>()
        pType.basePtypeUnitLists?.forEach {
            // Price, unit and expense fields are passed in the constructor here, with no later
            // assignment.
            val inner = CommonCreateOrderInput(
                BigDecimal.ZERO,
                it.preSalePrice2,
                BigDecimal.ZERO,
                BigDecimal(100),
                BigDecimal.ZERO,
                BigDecimal.ZERO,
                it.unitID,
                it.uName ?: "",
                it.uRate,
                "", pType.expensesID, pType.expensesName ?: "",
                BigDecimal.ZERO, 0, ""
            )
            // Inputs follow the unit list's own order, with no sorting.
            CommonCreateOrderSelectInputPType(pType, inner,
                3, itemType = CommonCreateOrderSelectInputPType.INPUT_ITEM_TYPE_OF_COMMON, parent = WeakReference(parent)
            ).apply {
                list.add(this)
            }
        }
        // If basePtypeUnitLists is null, the list is empty and the child has no inputs.
        return list
    }


}
