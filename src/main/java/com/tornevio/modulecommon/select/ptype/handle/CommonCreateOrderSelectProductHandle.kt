/*
 * Builds selectable product items for an order form, with input rows shaped by the voucher type,
 * allot type and sale type given to the constructor, and reconciles them with a cart map keyed by
 * buildDiffCallBackKey. For each product, initInputData first picks a default unit id from the
 * voucher type. It then appends one common row per unit in ascending unit id, optionally a gift
 * row in the base unit, and last an add-input row for the default unit. addBuildSelectInputPType
 * creates every row and stamps the expense and return fields derived from saleType.
 */
package com.tornevio.modulecommon.select.ptype.handle

import com.drake.brv.item.ItemDepth
import com.drake.brv.item.refreshItemDepth
import com.tornevio.modulemodel.PType
import com.tornevio.modulemodel.VchType
import com.tornevio.modulemodel.entity.PTypeFieldConfigEntity
import com.tornevio.modulemodel.order.CommonCreateOrderInput
import com.tornevio.modulemodel.order.CommonCreateOrderSelectInputPType
import com.tornevio.modulemodel.order.CommonCreateOrderSelectPType
import com.tornevio.modulemodel.order.CreateOrderPTypeInfo
import com.tornevio.modulemodel.PTypeUnit
import com.tornevio.modulemodel.rv.ProductExpenseType
import com.tornevio.modulemodel.rv.ProductReturnType
import java.lang.ref.WeakReference
import java.math.BigDecimal

/**
 * All values stay fixed for the handle's lifetime; inKTypeId and inKTypeName reach rows only when
 * vchType is DBD and allotType is 2.
 */
class CommonCreateOrderSelectProductHandle(
    private val saleType: Int,
    private val vchType: Int,
    private val allotType: Int,
    private val inKTypeId: Int,
    private val inKTypeName: String,
) : SelectProductHandle {

    /**
     * Consulted only for products not already in the cart; null leaves them collapsed.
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
            if (it !is CommonCreateOrderSelectPType) return@forEach
            // Entries that are not CommonCreateOrderSelectPType are left as they are.
            val selectCartProduct = shoppingCarData[it.buildDiffCallBackKey()]
            if (selectCartProduct != null) {
                trySynchronousShoppingCarPType(it, selectCartProduct)
                // Re-putting under the same key makes the cart hold the newly built instance
                // instead of the old one.
                shoppingCarData[it.buildDiffCallBackKey()] = it
            } else {
                //默认展开还是折叠
                it.itemExpand = productFieldConfig?.defaultOpenEdit == true
            }
        }
    }

    private fun pTypesToCommonCreateOrderSelectPTypes(pTypes: List<PType>): List<CommonCreateOrderSelectPType> {
        // Input order is kept; BRV's refreshItemDepth runs on the filled list before returning.
        return arrayListOf<CommonCreateOrderSelectPType>().apply {
            pTypes.forEach {
                val data = CommonCreateOrderSelectPType(it)
                initInputData(it, data)
                add(data)
            }

        }.refreshItemDepth()
    }


    private fun initInputData(product: PType, createOrderProduct: CommonCreateOrderSelectPType) {
        // If no unit in the product's list has the chosen id, defaultUnit stays null and no
        // add-input row is made.
        val unitId = when {
            //FXD、CXD、XSCKD 使用出货单位
            listOf(VchType.FXD.id, VchType.CXD.id, VchType.XSCKD.id).contains(vchType) -> product.outUnitID
            //JHD、JHTHD 使用进货单位
            listOf(VchType.JHD.id, VchType.JHTHD.id).contains(vchType) -> product.inUnitID
            //DBD 使用调拨单位
            listOf(VchType.DBD.id).contains(vchType) -> product.allotUnitID
            //其他单据默认单位id为1
            else -> 1
        }
        // baseUnit ends as the last unit in sorted order whose baseUnit() is true; defaultUnit is
        // the unit whose id equals unitId.
        var baseUnit: PTypeUnit? = null
        var defaultUnit: PTypeUnit? = null
        product.basePtypeUnitLists?.sortedBy {
            it.unitID
        }?.forEach {
            if (it.baseUnit()) {
                baseUnit = it
            }
            if (unitId == it.unitID) {
                defaultUnit = it
            }
            // Every unit gets a common row, including the default and base units.
            val input = addBuildSelectInputPType(CommonCreateOrderSelectInputPType.INPUT_ITEM_TYPE_OF_COMMON, product, createOrderProduct)

            if (vchType == VchType.DBD.id && allotType == 2) {
                input.inKTypeId = inKTypeId
                input.inKTypeName = inKTypeName
            }

            // DBD prices from preSalePrice2, BSD and BYD from preBuyPrice1, all other voucher
            // types from defaultPrice.
            input.price = when (vchType) {
                VchType.DBD.id -> {
                    it.preSalePrice2
                }

                VchType.BSD.id, VchType.BYD.id -> {
                    it.preBuyPrice1
                }

                else -> {
                    it.defaultPrice
                }
            }
            input.unitId = it.unitID
            input.unitName = it.uName ?: ""
            input.unitRate = it.uRate
        }

        //以下单据类型额外添加一行使用基本单位的赠品
        if (baseUnit != null && listOf(
                VchType.FXD.id,
                VchType.CXD.id,
                VchType.XSCKD.id,
                VchType.JHTHD.id,
                VchType.JHD.id,
                VchType.BYD.id
            ).contains(vchType)
        ) {
            // Added only when a base unit exists and vchType is in the list above; price is never
            // assigned, so it keeps the constructor value, and pTypeType -1 with its fixed name
            // marks the row as the gift line.
            val input = addBuildSelectInputPType(CommonCreateOrderSelectInputPType.INPUT_ITEM_TYPE_OF_COMMON, product, createOrderProduct)
            if (vchType == VchType.DBD.id && allotType == 2) {
                input.inKTypeId = inKTypeId
                input.inKTypeName = inKTypeName
            }
            input.unitId = baseUnit!!.unitID
            input.unitName = baseUnit!!.uName ?: ""
            input.unitRate = baseUnit!!.uRate
            input.pTypeType = -1
            input.pTypeTypeName = "赠品"
        }

        // Example: vchType JHD, inUnitID 2, units 1 (base), 2, 3 give common rows for 1, 2, 3, a
        // gift row for unit 1, then this add-input row for unit 2, priced from unit 2's
        // defaultPrice because JHD falls to the else branch.
        if (defaultUnit != null) {
            val input = addBuildSelectInputPType(CommonCreateOrderSelectInputPType.INPUT_ITEM_TYPE_ADD_INPUT, product, createOrderProduct)
            if (vchType == VchType.DBD.id && allotType == 2) {
                input.inKTypeId = inKTypeId
                input.inKTypeName = inKTypeName
            }
            input.price = when (vchType) {
                VchType.DBD.id -> {
                    defaultUnit!!.preSalePrice2
                }

                VchType.BSD.id, VchType.BYD.id -> {
                    defaultUnit!!.preBuyPrice1
                }

                else -> {
                    defaultUnit!!.defaultPrice
                }
            }
            input.unitId = defaultUnit!!.unitID
            input.unitRate = defaultUnit!!.uRate
            input.unitName = defaultUnit!!.uName ?: ""
        }
    }

    private fun addBuildSelectInputPType(
        itemType: Int,
        product: PType,
        createOrderProduct: CommonCreateOrderSelectPType
    ): CommonCreateOrderInput {
        // Computed per row from saleType; only saleType 1 gets the default return type id and
        // name, others get 0 and an empty name.
        val expenseName = ProductExpenseType.getProductTypeNameBySaleType(saleType)

        val returnId = if (saleType == 1) ProductReturnType.DEFAULT_RETURN_TYPE_ID else 0
        val returnName =
            if (saleType == 1) ProductReturnType.DEFAULT_RETURN_TYPE_NAME else ""

        val input = CommonCreateOrderInput(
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
            expenseName,
            BigDecimal.ZERO,
            returnId,
            returnName,
        )
        // The row records saleType and keeps only a weak reference to its parent, which owns it
        // through selectPTypes.
        createOrderProduct.selectPTypes.add(
            CommonCreateOrderSelectInputPType(
                product,
                input,
                saleType,
                itemType = itemType,
                parent = WeakReference(createOrderProduct)
            )
        )
        return input
    }
}
