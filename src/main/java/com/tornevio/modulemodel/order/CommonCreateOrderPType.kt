/*
 * Holds a product during order entry together with its current input, its sale type and a per-unit
 * list of displayable prices. handlerPricesAndNames builds priceTypes from offer rows and
 * price-name settings. overAliveStockQty reports whether an entered quantity exceeds stock for
 * certain voucher types. clearTheInput resets inputData to zero quantity and sets a unit price
 * chosen by saleType.
 */
package com.tornevio.modulemodel.order

import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulemodel.PType
import com.tornevio.modulemodel.VchType
import com.tornevio.modulemodel.rv.PTypePriceOffer
import com.tornevio.modulemodel.rv.PTypePriceOfferName
import com.tornevio.modulemodel.rv.ProductExpenseType
import com.tornevio.modulemodel.rv.ProductReturnType
import com.squareup.moshi.JsonClass

import java.math.BigDecimal

@JsonClass(generateAdapter = true)
open class CommonCreateOrderPType(
        pType: PType,

        /**
         * 默认选中的数据
         */
        var inputData: CommonCreateOrderInput,

        var saleType: Int,
        //最近购买数量
        var recentlyBuyInfo: String? = null,
        //商品对应的价格属性
        var priceTypes: MutableMap<Int, MutableList<ProductPrice>>? = null,
) : CreateOrderPTypeInfo(pType) {

    fun handlerPricesAndNames(
            prices: MutableList<PTypePriceOffer>,
            names: MutableList<PTypePriceOfferName>
    ) {
        // Keyed by unit ID; each unit's list holds one ProductPrice per shown name, in the order
        // of the names.
        val mPriceTypes = mutableMapOf<Int/* 单位ID*/, MutableList<ProductPrice>>()
        // Only names with showFlag 1 produce entries, so every unit gets an empty list when no
        // name is shown.
        val mPriceShows = names.filter {
            it.showFlag == 1
        }
        pType.basePtypeUnitLists?.forEach { mUnit ->
            val mList = mutableListOf<ProductPrice>()
            mPriceShows.forEach { name ->
                val price = prices.firstOrNull {
                    it.unitID == mUnit.unitID
                }?.run {
                    when (name.dataField) {
                        "preSalePrice1" -> preSalePrice1
                        "preSalePrice2" -> preSalePrice2
                        "presetPrice1" -> presetPrice1
                        "presetPrice2" -> presetPrice2
                        "presetPrice3" -> presetPrice3
                        "presetPrice4" -> presetPrice4
                        "presetPrice5" -> presetPrice5
                        "presetPrice6" -> presetPrice6
                        "presetPrice7" -> presetPrice7
                        "lastDiscountPrice" -> lastDiscountPrice
                        "costPrice" -> costPrice
                        "lowPrice" -> lowPrice
                        else -> null
                    }.orZero()
                } ?: BigDecimal.ZERO

                mList.add(ProductPrice(name = name.disPriceName ?: "", price = price))

            }
            // 按单位ID保存可展示(showFlag)的价格属性
            mPriceTypes[mUnit.unitID] = mList
            // Because this assignment is inside the loop, priceTypes stays unchanged when
            // basePtypeUnitLists is null or empty.
            this.priceTypes = mPriceTypes
        }
    }

    /**
     * 判断超库存情况
     */
    fun overAliveStockQty(
            needConvert: Boolean = true,
            vchType: Int,
            inputQty: BigDecimal,
            stockQty: BigDecimal = pType.availableStockQty
    ): Boolean {
        // The checks run in order and each early match returns false; only the else branch
        // compares against stock.
        return when {
            saleType == 1 -> {
                false
            }

            !listOf(VchType.CXD.id, VchType.FXD.id, VchType.XSCKD.id  )
                .contains(vchType) -> {
                //只校验这几类单据的库存
                false
            }
            // compareTo ignores scale, so 0.00 also counts as zero.
            inputQty.compareTo(BigDecimal.ZERO) == 0 -> false
            listOf(76, 74).contains(vchType) ->{
                false
            }

            else -> {
                // Example: inputQty 2 with unitRate 12 gives 24, which exceeds a stockQty of 20,
                // so the method returns true.
                val mCompareQuantity = if (needConvert == true) {
                    inputQty.times(inputData.unitRate)
                } else {
                    inputQty
                }
                // compareTo returns 1 only when the value is strictly greater, so a quantity equal
                // to stock is allowed.
                mCompareQuantity.compareTo(stockQty) == 1
            }
        }

    }

    fun clearTheInput() {
        inputData.apply {
            this.setInputQty(BigDecimal.ZERO)

            // The price comes from the unit whose unitID equals unitId; if no unit matches, null
            // goes to orZero.
            when (this@CommonCreateOrderPType.saleType) {
                3 -> {
                    //预订时默认单价取预售价2
                    this.setInputPrice(
                            this@CommonCreateOrderPType.pType.basePtypeUnitLists?.find {
                                it.unitID == unitId
                            }?.preSalePrice2.orZero()
                    )
                }
                else -> {
                    this.setInputPrice(
                            this@CommonCreateOrderPType.pType.basePtypeUnitLists?.find {
                                it.unitID == unitId
                            }?.defaultPrice.orZero()
                    )
                }
            }
            // Any nonzero product type becomes -1, and zero stays 0.
            pTypeType = if (pTypeType != 0) -1 else 0
            pTypeTypeName = ProductExpenseType.getProductTypeNameBySaleType(
                    this@CommonCreateOrderPType.saleType
            )
            returnType = ProductReturnType.DEFAULT_RETURN_TYPE_ID
            returnTypeName = ProductReturnType.DEFAULT_RETURN_TYPE_NAME
        }
    }
}
