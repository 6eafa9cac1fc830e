package com.tornevio.sqeasysaler.businessman.ui.createorder.sale

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.sqeasysaler.businessman.model.SaleOrderPType
import com.tornevio.sqeasysaler.businessman.model.rv.CreateOrderPType
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CreateSalesOrderViewModel : BaseViewModel() {

    // 订单操作类型
    enum class OrderOperationType {
        CREATE,             // 创建
        MODIFY,             // 修改
        VISIT,              // 拜访
        COPY,               // 复制
        VISIT_AND_MODIFY,   // 拜访并修改
        VISIT_AND_COPY,     // 拜访并复制
        REDEMPTION,         // 兑换
    }

    private var operationType: OrderOperationType = OrderOperationType.CREATE

    // 保存当前添加的所有商品
    private var createOrderPTypeList: MutableList<CreateOrderPType> = ArrayList()

    // 整体优惠（优惠数值）
    private lateinit var orderDiscount: BigDecimal
    private lateinit var orderDiscountLiveData: MutableLiveData<String>

    //********************************总价统计*************************************//
    /**  Section start  */
    /**  统计商品总价（仅销售商品）  */
    private lateinit var saleGoodsTotal: BigDecimal
    val saleAmountTotal: MutableLiveData<String> = MutableLiveData()

    /**  统计商品总价（仅退货商品）  */
    private lateinit var returnGoodsTotal: BigDecimal
    val returnAmountTotal: MutableLiveData<String> = MutableLiveData()

    /**  销售金额（统计所有商品计算）  */
    val pTypeAmountTotal: MutableLiveData<String> = MutableLiveData()


    /** 统计商品总数（按包装和大中小）  */
    private lateinit var saleTotalQtyStr: MutableLiveData<String>
    private lateinit var returnTotalQtyStr: MutableLiveData<String>

    /**  Section end  */
    //********************************总价统计*************************************//


    // UI 数据LiveData
    private val saleOrderPTypeList = MutableLiveData<List<SaleOrderPType>>()

    private suspend fun tryFindPTypeFromAddedList(pType: List<CreateOrderPType>): List<CreateOrderPType> {
        return withContext(Dispatchers.IO) {
            // This runs on the IO dispatcher, so postValue is used; setValue off the main thread
            // would throw.
            globalLoading.postValue(true)
            val value = getSaleOrderPTypeList().value ?: emptyList()
            var needMerge: MutableList<CreateOrderPType> = mutableListOf()
            value.forEach { item ->
                item.data?.let { createOrderPType ->
                    pType.forEach {
                        if (createOrderPType.uniqueId == it.uniqueId) {
                            needMerge.add(createOrderPType)
                        }
                    }
                }
            }
            globalLoading.postValue(false)
            val groupBy = needMerge.groupBy { it.uniqueId }
            // Several incoming items can share one uniqueId, so the same added item may be
            // collected more than once; grouping keeps one item per uniqueId.
            return@withContext groupBy.map { it.value.first() }
        }
    }

    fun addRepeatPTypeQty(
        value: Pair<List<CreateOrderPType>, List<CreateOrderPType>>,
        isOverLay: Boolean
    ) {
        viewModelScope.launch {
            globalLoading.value = true
            var newAddList: MutableList<CreateOrderPType> = mutableListOf()
            withContext(Dispatchers.IO) {
                // 覆盖时用重复的商品替换已添加的商品，其余新商品直接加入
                if (isOverLay) {
                    val repeatIds = value.first.map { it.uniqueId }
                    // When overlaying, already-added items with a repeated uniqueId are dropped so
                    // the incoming copies replace them. Otherwise value.first is ignored and the
                    // existing items stay.
                    createOrderPTypeList.removeAll { it.uniqueId in repeatIds }
                    newAddList.addAll(value.first)
                }
                newAddList.addAll(value.second)
            }

            addPTypeFromLib(newAddList)
            calculateTotal()
            globalLoading.value = false
        }
    }

    private fun addPTypeFromLib(createOrderPType: List<CreateOrderPType>) {
        // The field gets a new list with the items appended.
        createOrderPTypeList = createOrderPTypeList.toMutableList()
            .apply { addAll(createOrderPType) }
        packToMap()
    }

    fun getSalePTypeList(): List<SaleOrderPType> {
        return saleOrderPTypeList.value ?: emptyList()
    }

    private fun packToMap() {
        val saleOrderPTypeList = mutableListOf<SaleOrderPType>()
        // Types 0 and 3 share key 0, so both show under the sale label.
        val map = createOrderPTypeList.groupBy {
            when (it.saleType) {
                0, 3 -> {
                    0
                }
                else -> {
                    it.saleType
                }
            }
        }
        map.forEach { (k, v) ->
            val label = when (k) {
                0 -> {
                    "销售"
                }
                1 -> {
                    "退货"
                }
                2 -> {
                    "换货"
                }
                else -> {
                    // Any saleType other than 0 to 3 gets no label and is left out of the UI list,
                    // though it stays in createOrderPTypeList.
                    null
                }
            }
            label?.let { title ->
                v.forEach { createOrderPType ->
                    saleOrderPTypeList
                        .add(SaleOrderPType(title, v.size, data = createOrderPType))
                }
            }
        }
        this.saleOrderPTypeList.value = saleOrderPTypeList
    }

    fun deletePTypeFromPTypeLib(position: CreateOrderPType?) {
        // A null item leaves the list unchanged.
        position ?: return
        val iterator = getSalePTypeList().toMutableList().iterator()
        while (iterator.hasNext()) {
            if (iterator.next().data?.uniqueId == position.uniqueId) {
                iterator.remove()
            }
        }
        // Removal matches by equals on the item; the UI list is then rebuilt from
        // createOrderPTypeList.
        createOrderPTypeList.remove(position)
        packToMap()
    }

    /**
     * 计算列表总价并更新UI数据
     *
     * 根据不同的saleType做兼容处理
     * 需要统计折后的销售和反向的退货总计（折后乘以数量的金额总和）
     */
    fun calculateTotal() {
        /**  统计商品总价（仅销售商品）  */
        var saleGoodsTotal: BigDecimal
        //仅销售金额  key 0:折前总金额  key 1:折后总金额
        val normalDisMap: MutableMap<Int, BigDecimal> = mutableMapOf()
        normalDisMap[0] = BigDecimal.ZERO
        normalDisMap[1] = BigDecimal.ZERO
        //仅退货金额  key 0:折前总金额  key 1:折后总金额
        val returnDisMap: MutableMap<Int, BigDecimal> = mutableMapOf()
        returnDisMap[0] = BigDecimal.ZERO
        returnDisMap[1] = BigDecimal.ZERO
        // Types 0 and 3 point at the same map objects, so their quantities add into one total.
        val mutableMap = mutableMapOf(
            0 to normalDisMap,
            3 to normalDisMap,
            1 to returnDisMap
        )
        var returnGoodsTotal: BigDecimal

        val normalQtyMap: MutableMap<Int, BigDecimal> =
            mutableMapOf(
                0 to BigDecimal.ZERO,
                1 to BigDecimal.ZERO,
                2 to BigDecimal.ZERO
            )
        val retuQtyMap: MutableMap<Int, BigDecimal> =
            mutableMapOf(
                0 to BigDecimal.ZERO,
                1 to BigDecimal.ZERO,
                2 to BigDecimal.ZERO
            )
        // No entry for saleType 2, so exchange quantities are never counted; the null-safe calls
        // skip them.
        val allQtyMap = mutableMapOf(
            0 to normalQtyMap,
            3 to normalQtyMap,
            1 to retuQtyMap
        )

        createOrderPTypeList.forEach {
            // The inner key is unitId: 0 small, 1 middle, 2 large, as read by parsQtyTotal.
            // Another unitId adds a new key that counts in the total but not in the breakdown.
            val currentQty = allQtyMap[it.saleType]?.get(it.unitId).orZero()
            allQtyMap[it.saleType]?.set(it.unitId, currentQty.add(it.uQty))
            when (it.saleType) {
                // Type 3 still counts in quantity above but adds nothing to the amounts.
                2, 3 -> {
                    // 不计入金额
                }
                else -> {
                    // 折前商品金额相加
                    val uAmount = mutableMap[it.saleType]?.get(0).orZero()
                    mutableMap[it.saleType]?.set(0, uAmount.add(it.uAmount))
                    // 折后商品金额相加
                    val uDisAmount = mutableMap[it.saleType]?.get(1).orZero()
                    mutableMap[it.saleType]?.set(1, uDisAmount.add(it.uDiscountAmount))

                }
            }
        }

        saleGoodsTotal = normalDisMap[1].orZero()
        this.saleGoodsTotal = saleGoodsTotal
        returnGoodsTotal = returnDisMap[1].orZero()
        this.returnGoodsTotal = returnGoodsTotal

        this.saleAmountTotal.value = saleGoodsTotal.toStringSafety(DecimalConfigManager.DIT_AMOUNT)
        this.returnAmountTotal.value =
            returnGoodsTotal.toStringSafety(DecimalConfigManager.DIT_AMOUNT)
        // 销售金额 ＝ 销售折后商品金额 － 退货折后商品金额；

        val toAmount = saleGoodsTotal.subtract(returnGoodsTotal)
        // Sale after discount minus return after discount, e.g. 100 - 30 gives "70", formatted to
        // DIT_AMOUNT places.
        pTypeAmountTotal.value = toAmount.toStringSafety(DecimalConfigManager.DIT_AMOUNT)

        // 分别统计各单位的数量
        val saleQtyTotal = allQtyMap[0]?.let { parsQtyTotal(it) }
        saleTotalQtyStr.value = saleQtyTotal ?: ""

        val retuQtyTotal = allQtyMap[1]?.let { parsQtyTotal(it) }
        returnTotalQtyStr.value = retuQtyTotal ?: ""

    }

    /**
     * Example: {0:5, 1:0, 2:2} gives "7(2大5小)". Units with zero are left out, large first.
     */
    private fun parsQtyTotal(result: Map<Int, BigDecimal>): String {
        val totalQtyStrBuilder = StringBuilder()
        // 数量（第一个综合所有的）
        val totalQty =
            result.values.fold(BigDecimal.valueOf(0)) { acc, bigDecimal -> acc.add(bigDecimal) }
                .orZero()
        totalQtyStrBuilder.append(totalQty.toStringSafety(DecimalConfigManager.DIT_QTY))


        // 数量（第二个具体中大小具体的）
        val detailsStr = if (totalQty.compareTo(BigDecimal.ZERO) != 0) {
            // totalQty != 0
            totalQtyStrBuilder.append("(")
            // 大单位
            if (result[2].orZero().compareTo(BigDecimal.ZERO) != 0) {
                totalQtyStrBuilder.append(
                    result[2].orZero()
                        .toStringSafety(DecimalConfigManager.DIT_QTY)
                )
                totalQtyStrBuilder.append("大")
            }

            // 中单位
            if (result[1].orZero().compareTo(BigDecimal.ZERO) != 0) {
                totalQtyStrBuilder.append(
                    result[1].orZero()
                        .toStringSafety(DecimalConfigManager.DIT_QTY)
                )
                totalQtyStrBuilder.append("中")
            }
            // 小单位
            if (result[0].orZero().compareTo(BigDecimal.ZERO) != 0) {
                totalQtyStrBuilder.append(
                    result[0].orZero()
                        .toStringSafety(DecimalConfigManager.DIT_QTY)
                )
                totalQtyStrBuilder.append("小")
            }
            // The builder already holds the total, so this string is the total plus the breakdown.
            totalQtyStrBuilder.append(")").toString()
        } else {
            ""
        }
        // When the total is zero the result is "", not "0".
        return detailsStr
    }

    /** 录入整体优惠  */
    fun setDiscount(discount: BigDecimal) {
        orderDiscount = discount
        // 将销售商品折扣更新
        createOrderPTypeList.filter {
            // Only plain sale items that are not gifts take the whole-order discount; type 3 and
            // returns keep their own.
            it.saleType == 0 && it.isGift == 0
        }.forEach {
            it.inputDiscount(discount)
        }
        // The item list is refreshed before the totals are recomputed from the re-discounted
        // items.
        updatePTypeList()
        calculateTotal()
    }

    /** 清除整体优惠  */
    fun clearWholeOrderDiscount() {
        // Nothing happens when the discount is already zero.
        if (orderDiscount.compareTo(BigDecimal.ZERO) != 0) {
            orderDiscount = BigDecimal.ZERO
            // "" clears the displayed discount input.
            orderDiscountLiveData.value = ""
        }
    }


    /**
     * 下单按钮
     */
    fun createOrder(remark: String) {
        // Only MODIFY and VISIT_AND_MODIFY update an existing order; every other type creates a
        // new one.
        when (operationType) {
            OrderOperationType.CREATE,
            OrderOperationType.VISIT,
            OrderOperationType.COPY,
            OrderOperationType.VISIT_AND_COPY,
            OrderOperationType.REDEMPTION,
            -> {
                createSalesOrder(remark)
            }
            else -> {
                updateSalesOrder(remark)
            }
        }
    }


}
