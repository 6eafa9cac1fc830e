package com.tornevio.sqeasysaler.businessman.ui.createorder.saleoutofwarehouse

import androidx.lifecycle.MutableLiveData
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.ext.toBigDecimalSafety
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.modulebasenetwork.RetrofitServiceImpl
import com.tornevio.modulemodel.`in`.GetProductExpenseTypeIn
import com.tornevio.modulemodel.`in`.GetProductReturnTypeIn
import com.tornevio.modulemodel.rv.ProductExpenseType
import com.tornevio.modulemodel.rv.ProductReturnType
import com.tornevio.sqeasysaler.businessman.model.rv.CreateOrderPType
import java.math.BigDecimal

class CreateSaleOutOfWarehouseOrderViewModel : BaseViewModel() {

    companion object

    private var orderDiscountMoney: BigDecimal = BigDecimal.ZERO
    private var saleGoodsTotal: BigDecimal = BigDecimal.ZERO
    private var returnGoodsTotal: BigDecimal = BigDecimal.ZERO
    private val saleAmountTotal = MutableLiveData<String>()
    private val returnAmountTotal = MutableLiveData<String>()

    /**
     * 合计
     */
    private val pTypeAmountTotal = MutableLiveData<String>()//合计
    private var saleTotalQtyStr = MutableLiveData<String>()
    private var returnTotalQtyStr = MutableLiveData<String>()
    private lateinit var createOrderList: MutableList<CreateOrderPType>
    val beforeDiscountAmountTotal = MutableLiveData<String>()//折扣前合计
    lateinit var expenseTypes: List<ProductExpenseType>



    /**
     * 重新计算各种合计值
     */
    fun calculateTotal() {
        /**
         * K:Int  //销售类型，3与0共用同一统计
         * V:Map<Int,BigDecimal>
         * K:Int     //单位 0小，1中，2大
         * V:BigDecimal//数量
         */
        val saleQtyMap = mutableMapOf<Int, BigDecimal>(Pair(0, BigDecimal.ZERO), Pair(1, BigDecimal.ZERO), Pair(2, BigDecimal.ZERO))
        // Keys 0 and 3 point to the same map, so type-3 quantities add into the sale totals. For
        // example, 3 small of type 0 plus 2 small of type 3 gives 5 small. Type 2 has no key, so
        // its quantities are never counted.
        val qtyStatisticsMap = mutableMapOf<Int, MutableMap<Int, BigDecimal>>(
            Pair(0, saleQtyMap),
            Pair(3, saleQtyMap),
            Pair(1, mutableMapOf(Pair(0, BigDecimal.ZERO), Pair(1, BigDecimal.ZERO), Pair(2, BigDecimal.ZERO)))
        )

        /**
         * K:Int //销售类型，3与0共用同一统计
         * V:Array<BigDecimal>
         * [0]Amount
         * [1]DisAmount
         */
        val saleAmount = arrayOf<BigDecimal>(BigDecimal.ZERO, BigDecimal.ZERO)
        // Keys 0 and 3 share one array as well. Only types 0 and 1 ever add amounts, because types
        // 2 and 3 are skipped below.
        val amountStatisticsMap = mutableMapOf<Int, Array<BigDecimal>>(
            Pair(0, saleAmount),
            Pair(3, saleAmount),
            Pair(1, arrayOf<BigDecimal>(BigDecimal.ZERO, BigDecimal.ZERO))
        )


        createOrderList.forEach {
            /*数量*/
            qtyStatisticsMap[it.saleType]?.get(it.unitId).orZero().also { total ->
                qtyStatisticsMap[it.saleType]?.put(it.unitId, total + it.uQty)
            }

            /*金额*/
            if (it.saleType != 2 && it.saleType != 3) {//赠品特价无单价
                //原价
                amountStatisticsMap[it.saleType]?.get(0).orZero().also { total ->
                    amountStatisticsMap[it.saleType]?.set(0, total + it.uAmount)
                }
                // Index 1 sums discounted amounts for the totals, and index 0 sums original prices
                // for the before-discount total.
                amountStatisticsMap[it.saleType]?.get(1).orZero().also { total ->
                    amountStatisticsMap[it.saleType]?.set(1, total + it.uDiscountAmount)
                }
            }
        }

        //原价-优惠
        saleGoodsTotal = amountStatisticsMap[0]?.get(1).orZero()

        //退货合计
        returnGoodsTotal = amountStatisticsMap[1]?.get(1).orZero()


        saleAmountTotal.value = saleGoodsTotal.toStringSafety(DecimalConfigManager.DIT_AMOUNT)
        returnAmountTotal.value = returnGoodsTotal.toStringSafety(DecimalConfigManager.DIT_AMOUNT)

        //合计
        pTypeAmountTotal.value = (saleGoodsTotal - returnGoodsTotal).toStringSafety(DecimalConfigManager.DIT_AMOUNT)
        //折扣前合计
        beforeDiscountAmountTotal.value =
            (amountStatisticsMap[0]?.get(0).orZero() - amountStatisticsMap[1]?.get(0).orZero()).toStringSafety(DecimalConfigManager.DIT_AMOUNT)

        //应收=合计-折扣金额
        val receivableAmountAndOrderDiscountAmount = (pTypeAmountTotal.value.toBigDecimalSafety() - orderDiscountMoney)

        //应收变化时清空账户金额
        if (pTypeReceivableAmount.value.toBigDecimalSafety().compareTo(receivableAmountAndOrderDiscountAmount) != 0) {
            // The comparison uses compareTo, so a change of scale alone (1.0 vs 1.00) keeps the
            // entered account amounts.
            accountList.forEach {
                it.money = BigDecimal.ZERO
            }
        }
        // The receivable comes from the rounded total string minus orderDiscountMoney, so rounding
        // happens before the order discount is taken off.
        pTypeReceivableAmount.value = receivableAmountAndOrderDiscountAmount.toStringSafety(DecimalConfigManager.DIT_AMOUNT)


        saleTotalQtyStr.value = qtyStatisticsMap[0]?.let { parsQtyTotal(it) }.orEmpty()
        returnTotalQtyStr.value = qtyStatisticsMap[1]?.let { parsQtyTotal(it) }.orEmpty()
    }

    /**
     * Builds text such as "5(2大3小)", with large, medium and small in that order and zero units
     * left out. A zero total returns an empty string, not "0".
     */
    private fun parsQtyTotal(result: MutableMap<Int, BigDecimal>): String {
        return StringBuilder().run {
            var qtyPureTotal = BigDecimal.ZERO
            result.values.forEach {
                qtyPureTotal += it
            }

            qtyPureTotal.orZero().let { total ->
                append(total.toStringSafety(DecimalConfigManager.DIT_QTY))

                // compareTo treats 0.00 as zero, which equals would not.
                if (total.compareTo(BigDecimal.ZERO) != 0) {
                    append("(")
                    if (result[2].orZero().compareTo(BigDecimal.ZERO) != 0) {
                        append(result[2].orZero().toStringSafety(DecimalConfigManager.DIT_QTY))
                        append("大")
                    }
                    if (result[1].orZero().compareTo(BigDecimal.ZERO) != 0) {
                        append(result[1].orZero().toStringSafety(DecimalConfigManager.DIT_QTY))
                        append("中")
                    }
                    if (result[0].orZero().compareTo(BigDecimal.ZERO) != 0) {
                        append(result[0].orZero().toStringSafety(DecimalConfigManager.DIT_QTY))
                        append("小")
                    }
                    // The result includes the total already written before the brackets.
                    append(")").toString()
                } else {
                    //数量合计为0时返回空串
                    ""
                }
            }
        }
    }



    /**
     * 删除商品
     */
    fun deletePTypeFromPTypeLib(createOrderPType: CreateOrderPType?) {
        // A null product leaves both lists and the map unchanged.
        createOrderPType ?: return
        kotlin.run {
            createOrderPTypeList.toMutableList().iterator().run {
                while (hasNext()) {
                    next().data.let {
                        if (it?.uniqueId == createOrderPType.uniqueId) {
                            remove()
                        }
                    }
                }
            }
        }
        createOrderList.remove(createOrderPType)
        packToMap()
    }

    /**
     * 获取费用类型
     */
    private suspend fun getExpenseTypes() {
        RetrofitServiceImpl.getExpenseList(
            GetProductExpenseTypeIn(
                typeName = "",
                isUsedByMobile = 1
            )
        ).onSuccess {
            expenseTypes = it.data?.content ?: emptyList()
        }.onFailure {
            tips.value = it.message.orEmpty()
        }
    }


    /**
     * 获取退货方式
     */
    private suspend fun getReturnTypes() {
        RetrofitServiceImpl.getProductReturnType(GetProductReturnTypeIn()).onSuccess {
            // This sets the shared default return type name. If no entry matches the default id,
            // the previous name stays.
            it.data?.dataList?.filter { productReturnType ->
                productReturnType.id == ProductReturnType.DEFAULT_RETURN_TYPE_ID
            }?.firstOrNull()?.let { type ->
                ProductReturnType.DEFAULT_RETURN_TYPE_NAME = type.name.orEmpty()
            }
            // A null list becomes an empty one, so the return types are always replaced.
            val returnTypeList = it.data?.dataList?.sortedWith(ReturnTypeComparator())

            setReturnTypeList(returnTypeList ?: emptyList())

        }.onFailure {
            tips.value = it.message.orEmpty()
        }
    }

    /**
     * 获取费用类型
     */
    fun getProductExpenses(pType: CreateOrderPType, addOtherType: Boolean): List<ProductExpenseType> {
        val types = mutableListOf<ProductExpenseType>()

        // Type 3 lines offer only their own expense entry and ignore addOtherType.
        if (pType.saleType == 3) {
            return listOf(
                ProductExpenseType(
                    productExpenseTypeId = pType.expenseId,
                    productExpenseName = pType.expenseName
                )
            )
        }


        // The order is the default category, then gift (-1) and special price (-2), then the
        // loaded expense types. The negative ids keep the extra entries apart from loaded ones.
        if (addOtherType) {
            //默认大类类型
            ProductExpenseType(
                productExpenseName = ProductExpenseType
                    .getProductTypeNameBySaleType(
                        when (pType.saleType) {
                            // Every saleType other than 0 and 1, including 2 and 3, maps to
                            // category 2.
                            0 -> 0
                            1 -> 1
                            else -> 2
                        }
                    )).also {
                types.add(it)
            }
            //补充额外类型
            types.add(ProductExpenseType(productExpenseTypeId = -1, productExpenseName = "赠品"))
            types.add(ProductExpenseType(productExpenseTypeId = -2, productExpenseName = "特价"))
        }


        types.addAll(expenseTypes)
        return types
    }

}
