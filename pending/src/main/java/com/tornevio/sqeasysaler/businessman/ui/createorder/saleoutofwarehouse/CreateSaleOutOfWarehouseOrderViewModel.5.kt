package com.tornevio.sqeasysaler.businessman.ui.createorder.saleoutofwarehouse

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tornevio.modulebase.ext.toBigDecimalSafety
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.modulemodel.VchType
import com.tornevio.modulemodel.`in`.Annex
import com.tornevio.sqeasysaler.businessman.common.SuspendFileUtils
import com.tornevio.sqeasysaler.businessman.model.SaleOrderPType
import com.tornevio.sqeasysaler.businessman.model.SuspendPType
import com.tornevio.sqeasysaler.businessman.model.rv.CreateOrderPType
import com.tornevio.sqeasysaler.businessman.ui.createorder.sale.CreateSalesOrderViewModel
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CreateSaleOutOfWarehouseOrderViewModel : BaseViewModel() {

    // 左侧商品列表展示
    val saleOrderPTypeList: MutableLiveData<List<SaleOrderPType>> = MutableLiveData()

    // 仓库名称
    private lateinit var kTypeName: MutableLiveData<String>

    // 业务员名称
    private lateinit var eTypeName: MutableLiveData<String>

    // 整单折扣
    private lateinit var orderDiscountLiveData: MutableLiveData<String>

    // 优惠金额
    private lateinit var orderDiscountMoneyLiveData: MutableLiveData<String>

    // 应收金额
    private val pTypeReceivableAmount: MutableLiveData<String> = MutableLiveData()

    //表单备注
    private lateinit var remarkLiveData: MutableLiveData<String>

    //订单id
    private var billId: Int = 0

    //业务员id
    private var eTypeId: Int = 0

    //仓库id
    private var kTypeId: Int = 0
    private lateinit var yrTotal: BigDecimal //应收
    var customerId: Int = 0

    //整单折扣
    private lateinit var orderDiscount: BigDecimal
    private lateinit var orderDiscountMoney: BigDecimal

    //此次创单的商品
    private lateinit var createOrderList: List<CreateOrderPType>

    //附件信息
    private lateinit var annexList: List<Annex>

    //挂单数据
    private lateinit var suspendPType: SuspendPType

    //添加数据 -----------------------------------------------------------------------------

    /**
     * 查找, 已添加到商品列表内的商品
     */
    private suspend fun tryFindPTypeFromAddedList(pType: List<CreateOrderPType>): List<CreateOrderPType> {
        return withContext(Dispatchers.IO) {
            // postValue is used because this runs on the IO dispatcher.
            globalLoading.postValue(true)
            val temp = arrayListOf<CreateOrderPType>()
            saleOrderPTypeList.value.orEmpty().forEach {
                val pSaleType = it.data
                pSaleType?.let {
                    // 找到当前列表中选中的商品
                    pType.forEach {
                        if (pSaleType.uniqueId == it.uniqueId) {
                            temp.add(pSaleType)
                        }
                    }
                }
            }
            globalLoading.postValue(false)
            // 按uniqueId去重
            temp.groupBy { it.uniqueId }.map { it.value.first() }
        }
    }

    /**
     * 添加, 商品库中选择后的商品
     */
    private fun addPTypeFromLib(createOrderPType: List<CreateOrderPType>) {
        // Appends without merging duplicates, and requires createOrderList to be assigned.
        val products = createOrderList.toMutableList().apply {
            addAll(createOrderPType)
        }
        this.createOrderList = products
        packToMap()
    }

    private fun packToMap() {
        val temp = arrayListOf<SaleOrderPType>()
        val map = linkedMapOf<Int, MutableList<CreateOrderPType>>()
        // Types 0 and 3 share the sales group; the linked map keeps groups in the order each type
        // first appears.
        createOrderList.forEach {
            //将同样属性（销售/退货/换货）的商品放在一起
            val keepType = when (it.saleType) { //做单类型(0:销售;1:退货;2:换货), 3归为销售
                0, 3 -> 0
                else -> it.saleType
            }
            val type = keepType
            if (!map.containsKey(type)) {
                map[type] = mutableListOf()
            }
            map[type]!!.add(it)
        }
        map.forEach { entry ->
            val type = when (entry.key) {
                0 -> {
                    "销售"
                }
                1 -> "退货"
                2 -> "换货"
                else -> return@forEach
            }
            entry.value.forEach {
                temp.add(
                    SaleOrderPType(
                        saleType = type,
                        order_quantity = entry.value.size, //同类型商品的数量
                        data = it
                    )
                )
            }
        }
        saleOrderPTypeList.value = temp
    }

    //挂单操作 ----------------------------------------------------------------------------

    /**
     * 整单挂单
     */
    fun trySuspendPType(block: () -> Unit = {}) {
        // Suspending needs both a warehouse and a salesman; without either the call returns
        // silently and block is never run.
        if (kTypeId == 0 || eTypeId == 0) return
        viewModelScope.launch {
            // In modify mode nothing is saved and block is not invoked.
            if (operationType != CreateSalesOrderViewModel.OrderOperationType.MODIFY) {
                // 修改订单的时候，不需要挂单
                val suspendPType = packToSuspendPType()
                SuspendFileUtils.suspendPType(customerId, VchType.XSCKD.id, suspendPType)
                block()
            }
        }
    }

    /**
     * 挂单，列表数据转化
     */
    private fun packToSuspendPType(): SuspendPType {
        // Every lateinit field read here must already be assigned, or this throws
        // UninitializedPropertyAccessException.
        return SuspendPType(
            billId = billId,
            kaId = kTypeId,
            kaName = kTypeName.value.orEmpty(),
            eaName = eTypeName.value.orEmpty(),
            eTypeId = eTypeId,
            remark = remarkLiveData.value.orEmpty(),
            discountRate = orderDiscountMoney,
            discountTotal = orderDiscount,
            yrTotal = yrTotal,
            annexList = annexList,
            createOrderList = saleOrderPTypeList.value ?: emptyList()
        )
    }

    /**
     * 添加重复数量商品
     */
    fun addRepeatPTypeQty(value: Pair<List<CreateOrderPType>, List<CreateOrderPType>>, isOverLay: Boolean) {
        viewModelScope.launch {
            globalLoading.value = true
            val pTypes = arrayListOf<CreateOrderPType>()
            // The worker fills pTypes off the main thread; adding and totalling happen back on the
            // main thread.
            withContext(Dispatchers.IO) {
                addRepeatPTypeQtyWorker(value, isOverLay, pTypes, this@CreateSaleOutOfWarehouseOrderViewModel)
            }
            addPTypeFromLib(pTypes)
            calculateTotal()
            globalLoading.value = false
        }
    }

    // 整单折扣
    fun setDiscount(discount: BigDecimal) {
        orderDiscount = (discount)
        // 整单折扣只应用到当前列表的正常销售商品上
        val temp = arrayListOf<CreateOrderPType>()
        createOrderList.forEach {
            // 不是赠品, 并且是销售的商品
            if (it.saleType == 0 && it.isGift() == 0) {
                temp.add(it)
            }
        }
        temp.forEach {
            // Discounts are applied to the items in place, so the list is rebuilt and totals
            // recalculated afterwards.
            it.inputDiscount(discount)
        }
        updatePTypeList()
        calculateTotal()
    }

    // 清除整单折扣
    fun clearWholeOrderDiscount() {
        orderDiscount = (BigDecimal.ZERO)
        orderDiscountLiveData.value = ("")
    }

    // 应收金额为负时, 优惠金额归零
    fun handlerDiscountMoney() {
        if (pTypeReceivableAmount.value.toBigDecimalSafety() < BigDecimal.ZERO) {
            // Resets the stored amount and recalculates totals, then shows "0" in the input.
            setDiscountMoney(BigDecimal.ZERO)
            orderDiscountMoneyLiveData.value="0"
        }
    }

    // 优惠金额
    fun setDiscountMoney(discountMoney: BigDecimal) {
        this.orderDiscountMoney = (discountMoney)
        calculateTotal()
    }

}
