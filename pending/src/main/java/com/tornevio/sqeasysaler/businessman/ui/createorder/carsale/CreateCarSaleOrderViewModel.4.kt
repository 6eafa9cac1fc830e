package com.tornevio.sqeasysaler.businessman.ui.createorder.carsale

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.modulemodel.VchType
import com.tornevio.modulemodel.`in`.Annex
import com.tornevio.sqeasysaler.businessman.common.SuspendFileUtils
import com.tornevio.sqeasysaler.businessman.model.SaleOrderPType
import com.tornevio.sqeasysaler.businessman.model.SuspendPType
import com.tornevio.sqeasysaler.businessman.model.rv.Account
import com.tornevio.sqeasysaler.businessman.model.rv.CreateOrderPType
import com.tornevio.sqeasysaler.businessman.ui.createorder.sale.CreateSalesOrderViewModel
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CreateCarSaleOrderViewModel : BaseViewModel() {

    private var customerId = 0
    private var kTypeId: Int = 0
    private var eTypeId: Int = 0
    private var billId: Int = 0

    /**
     * These lateinit fields must be assigned before getSuspendPType or clearUiData runs, or access
     * throws.
     */
    private lateinit var kTypeName: MutableLiveData<String>
    private lateinit var eTypeName: MutableLiveData<String>

    private var createOrderList: MutableList<CreateOrderPType> = arrayListOf()
    private val saleOrderPTypeList = MutableLiveData<List<SaleOrderPType>>()
    private lateinit var orderDiscountMoney: BigDecimal
    private var orderDiscountMoneyLiveData = MutableLiveData<String>()
    private lateinit var orderDiscount: BigDecimal
    private val orderDiscountLiveData = MutableLiveData<String>()
    private var suspendPType: SuspendPType? = null
    private lateinit var remarkLiveData: MutableLiveData<String>
    private lateinit var annexList: List<Annex>
    private lateinit var accountList: List<Account>

    fun getSuspendPType(result: SuspendPType) {
        val pType = arrayListOf<CreateOrderPType>()
        result?.let {
            billId = result.billId.orZero()

            eTypeId = result.eTypeId.orZero()
            eTypeName.value = result.eTypeName ?: ""

            kTypeId = result.kTypeId.orZero()
            kTypeName.value = result.kTypeName ?: ""

            remarkLiveData.value = result.remark ?: ""
            orderDiscountMoney = result.discountMoney.orZero()
            orderDiscountMoneyLiveData.value =
                result.discountMoney.toStringSafety(DecimalConfigManager.DIT_AMOUNT)
            orderDiscount = result.discount.orZero()
            orderDiscountLiveData.value = result.discount.toStringSafety(
                DecimalConfigManager.DIT_DISCOUNT
            )
            accountList = result.accountList ?: emptyList()
            annexList = result.annex ?: emptyList()

            result.data?.let { data ->
                data.forEach {
                    if (null != it.data) {
                        val createOrderPType = it.data.apply {
                            this.recentlyBuyInfo = null
                            this.priceTypes = null
                        }
                        pType.add(createOrderPType)
                    }
                }
                // Restored items pass the same duplicate check, so a duplicate against the current
                // list stops the whole restore.
                addCreateOrderPTypeList(pType)
            }
        }
    }

    /**
     * 清空页面数据
     */
    fun clearUiData() {
        viewModelScope.launch {
            setKTypeId(0)
            kTypeName.value = ""
            setETypeId(0)
            eTypeName.value = ""
            remarkLiveData.value = ""
            setAnnexList(emptyList())

            createOrderList.clear()
            orderDiscountMoney = BigDecimal.ZERO
            orderDiscountMoneyLiveData.value = ""
            orderDiscount = BigDecimal.ZERO
            orderDiscountLiveData.value = ""

            saleOrderPTypeList.value = emptyList()
            // Runs after the list is emptied so totals are recalculated from no items.
            calculateTotal()

            // Removes the file stored under this customer and VchType.CXD.id, the same key
            // trySuspendPType writes and tryGetSuspendPType reads.
            SuspendFileUtils.deleteTargetFile(customerId, VchType.CXD.id)
            suspendPType = null
        }
    }

    private suspend fun tryGetSuspendPType(): SuspendPType? {
        return SuspendFileUtils.readForFile(customerId, VchType.CXD.id)
    }


    /**
     * 尝试添加商品到已添加列表
     */
    fun addCreateOrderPTypeList(
        createOrderPType: List<CreateOrderPType>?,
        onBack: ((Pair<List<CreateOrderPType>, List<CreateOrderPType>>) -> Unit) = {}
    ) {
        viewModelScope.launch {
            val deduplicatedList = tryFindPTypeFromAddedList(createOrderPType ?: emptyList())
            // If any requested item is already added, none of the batch is added here; the caller
            // gets the full request and the duplicates and decides. With the default onBack, such
            // a batch is dropped.
            if (deduplicatedList.isNotEmpty()) {
                onBack.invoke(
                    Pair(
                        createOrderPType ?: emptyList(),
                        deduplicatedList
                    )
                )
            } else {
                addPTypeFromLib(createOrderPType ?: emptyList())
            }

        }
    }

    /**
     * 尝试在添加列表过滤已在列表的数据
     */
    private suspend fun tryFindPTypeFromAddedList(pType: List<CreateOrderPType>): List<CreateOrderPType> {
        return withContext(Dispatchers.IO) {
            // postValue is used because this runs on the IO dispatcher, where setValue is not
            // allowed.
            globalLoading.postValue(true)
            val duplicatePTypeList = arrayListOf<CreateOrderPType>()
            (saleOrderPTypeList.value ?: emptyList()).forEach { saleOrderPType ->
                saleOrderPType.data?.let { addedPType ->
                    pType.forEach { newCreateOrderPType ->
                        if (addedPType.uniqueId == newCreateOrderPType.uniqueId) {
                            duplicatePTypeList.add(addedPType)
                        }
                    }
                }
            }
            globalLoading.postValue(false)
            // Keeps one already-added item per uniqueId, so several matching rows count once. The
            // items returned are the ones already in the list, not the new ones.
            duplicatePTypeList.groupBy {
                it.uniqueId
            }.map {
                it.value.first()
            }
        }
    }


    // 批量添加商品入口
    private fun addPTypeFromLib(createOrderPType: List<CreateOrderPType>) {
        val list = createOrderList.toMutableList()
        list.addAll(createOrderPType)
        createOrderList = list
        packToMap()
    }

    /**
     * 把创建订单数据
     * 通过不同的销售类型，按键值对的形式进行打包，
     */
    private fun packToMap() {
        val saleOrderBuyPTypeList = arrayListOf<SaleOrderPType>()
        createOrderList.groupBy {
            when (it.saleType) {
                // Sale types 0 and 3 share the "销售" group; any type other than 0 to 3 gets no
                // title, so those items stay in createOrderList but are left out of the displayed
                // list.
                0, 3 -> 0
                else -> it.saleType
            }
        }.forEach { entry ->
            val title = when (entry.key) {
                0 -> "销售"
                1 -> "退货"
                2 -> "换货"
                else -> return@forEach
            }
            // Every row of a group carries that group's size, e.g. 3 sale items and 1 return give
            // three rows with productCount 3 and one with productCount 1.
            saleOrderBuyPTypeList.addAll(entry.value.map { createOrderPType ->
                SaleOrderPType(
                    title = title,
                    productCount = entry.value.size,
                    data = createOrderPType
                )
            })
        }
        saleOrderPTypeList.value = saleOrderBuyPTypeList
    }


    /**
     * 挂单
     */
    fun trySuspendPType() {
        // Nothing is written unless both kTypeId and eTypeId are non-zero, and never in MODIFY
        // mode.
        if (kTypeId != 0 && eTypeId != 0) {
            viewModelScope.launch {
                if (operationType != CreateSalesOrderViewModel.OrderOperationType.MODIFY) {
                    packToSuspendPType().let {
                        SuspendFileUtils.suspendPType(customerId, VchType.CXD.id, it)
                    }
                }
            }
        }

    }

}
