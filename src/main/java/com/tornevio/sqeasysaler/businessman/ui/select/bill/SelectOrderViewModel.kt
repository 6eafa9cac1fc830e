/*
 * Backs a screen that lists bills for selection, loads them page by page from one of two remote
 * calls, and tracks which bills are selected. checkArgs stores the incoming entity and the codes
 * of bills already chosen, and it must run before getOrderList. getOrderList fetches a page, then
 * handleResult merges it into orderList, pre-marks the chosen bills and recomputes the count,
 * total and all-checked LiveData. handleOnSelect and toggleSelected recompute these values after
 * selections change, and getOrderToEntity packs the selected bills into the result entity.
 */
package com.tornevio.sqeasysaler.businessman.ui.select.bill

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.sqeasysaler.businessman.model.entity.OrderEntity
import com.tornevio.sqeasysaler.businessman.model.entity.SelectOrderEntity
import com.tornevio.sqeasysaler.businessman.model.`in`.GetSelectOrderIn
import com.tornevio.sqeasysaler.businessman.model.rv.SelectOrder
import com.tornevio.sqeasysaler.businessman.model.rv.SelectOrderRv
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import kotlinx.coroutines.launch
import java.math.BigDecimal

class SelectOrderViewModel : BaseViewModel() {

    var eTypeID: Int = 0
    var checkEntity: SelectOrderEntity? = null
    val tips = MutableLiveData<String>()
    var queryConditionStr = ""//查询条件
    var startDate = ""
    var endDate = ""
    /**
     * Codes of bills that were already selected in the incoming entity. Each loaded page marks
     * matching bills as selected, and null codes are stored as empty strings.
     */
    private val excludeBillCode = mutableListOf<String>()
    /**
     * Page numbers start at 1. The value is incremented before a load-more request and rolled back
     * if that request fails.
     */
    var pageIndex = 1

    val orderList = MutableLiveData<List<SelectOrder>>()//单据信息
    val hasNext = MutableLiveData<Boolean>()//是否有下一页
    val selectOrderNum = MutableLiveData<String>()//选中单据的数量
    val selectTotalPrice = MutableLiveData<String>()//选中合计的总金额
    val reconciliationAuth = MutableLiveData<Boolean>()//是否具有对账、对账完成权限
    var showFilterOrderType = true
    val filterText = MutableLiveData<String>()//筛选条件
    val allChecked = MutableLiveData<Boolean>()//是否全部选中
    var billType = 0

    /**
     * The fetch reads checkEntity to choose its type and supplier, and handleResult reads
     * excludeBillCode. Codes are appended, so a second call adds duplicates, which only re-mark
     * the same bill.
     */
    fun checkArgs(tryGetArgument: SelectOrderEntity) {
        this.eTypeID = tryGetArgument.eTypeId
        this.checkEntity = tryGetArgument
        this.showFilterOrderType = tryGetArgument.showFilterOrderType
        val orderVoList = tryGetArgument.selectedOrder
        orderVoList?.forEach {
            excludeBillCode.add(it.orderCode ?: "")
        }
    }

    /**
     * 标题
     */
    fun getFragmentTitle(): String {
        checkEntity?.let {
            // orderType 0 gives the arrears title, and any other value or a missing entity gives
            // the unpaid title.
            return if (it.orderType == 0) "选择欠款单据" else "选择未付款单据"
        }
        return "选择未付款单据"
    }

    /**
     * If isRefresh is true, loading restarts at page 1 and the list is replaced. If false, the
     * next page is loaded and appended.
     */
    fun getOrderList(isRefresh: Boolean = true, isGlobal: Boolean = false) {
        viewModelScope.launch {
            globalLoading.value = isGlobal
            if (isRefresh)
                pageIndex = 1
            else
                pageIndex++

            val isQiankuan = checkEntity != null && checkEntity!!.orderType == 0

            var supplierId = 0
            if (isQiankuan) {
                checkEntity?.let {
                    // The customer id is the first component of the first customer entry, with 0
                    // used when any part is missing.
                    supplierId = it.selectedCustomer?.customer?.firstOrNull()?.first ?: 0
                }
            } else {
                supplierId = checkEntity?.selectSupplier?.supplierId ?: 0
            }

            val param = GetSelectOrderIn(
                queryConditionStr, startDate, endDate, eTypeID, billType,
                supplierId, emptyList(), pageIndex
            )

            val result = if (isQiankuan) {
                RetrofitServiceImpl.getArrearsBillList(param)
            } else {
                RetrofitServiceImpl.getUnPaymentBillList(param)
            }
            result.onSuccess { resp ->
                this@SelectOrderViewModel.hasNext.value = false
                // The total text is reset here, then recalculated by handleResult right after.
                this@SelectOrderViewModel.selectTotalPrice.value = "合计：<font color = '#EC2920'>¥ 0</font>"
                this@SelectOrderViewModel.reconciliationAuth.value = (resp.data?.reconciliationAuth
                    ?: false)
                handleResult(isRefresh, resp.data)
            }.onFailure {
                this@SelectOrderViewModel.tips.value = it.message ?: ""
                if (!isRefresh)
                    // The increment is undone so the next load-more asks for the same page again.
                    // For example, if page 2 fails, pageIndex returns to 1 and the next call
                    // requests 2.
                    pageIndex -= 1
            }
            // All loading flags are cleared after both success and failure.
            globalLoading.value = false
            refreshing.value = false
            loading.value = false
        }
    }

    private fun handleResult(isRefresh: Boolean, data: SelectOrderRv?) {
        val list = arrayListOf<SelectOrder>()
        if (!isRefresh)
            orderList.value?.let {
                list.addAll(it)
            }

        // Only the first matching bill in the newly loaded page is marked. Bills from earlier
        // pages keep their current state.
        excludeBillCode.forEach {
            data?.dataList?.firstOrNull { order -> order.billCode == it }?.isSelect = true
        }

        // The new page is appended after the kept items; on refresh the list starts empty. Null
        // data adds nothing.
        list.addAll(data?.dataList ?: emptyList())

        orderList.value = list
        calculateSelectNum()
        calculateSelectTotalPrice()
        checkSelectedAll()
    }

    /**
     * Recomputes the derived values from the current isSelect flags. The item passed in is not
     * read.
     */
    fun handleOnSelect(item: SelectOrder) {
        calculateSelectNum()
        calculateSelectTotalPrice()
        checkSelectedAll()
    }

    /**
     * 根据选中结果，计算选中单据的数量
     */
    private fun calculateSelectNum() {
        // For example, three selected bills give "共3单".
        selectOrderNum.value = "共${(orderList.value ?: emptyList()).filter {
            it.isSelect
        }.size}单"
    }

    /**
     * 根据选中结果，计算选中单据的总金额
     */
    private fun calculateSelectTotalPrice() {
        var total = BigDecimal.ZERO
        orderList.value?.forEach {
            if (it.isSelect) {
                // Selected bills with unSettlAccountsTotal of 12.5 and 7.5 give 20, which is
                // formatted with toStringSafety(2).
                total = total.add(it.unSettlAccountsTotal)
            }
        }
        selectTotalPrice.value = "合计：<font color = '#EC2920'>¥ ${total.toStringSafety(2)}</font>"
    }

    fun getOrderToEntity(): SelectOrderEntity {
        val list = mutableListOf<OrderEntity>()
        (orderList.value ?: emptyList()).forEach {
            if (it.isSelect)
                list.add(
                    OrderEntity(
                        it.billID,
                        it.billCode,
                        it.billType,
                        it.billDate,
                        it.totalMoney,
                        null,
                        it.settleAccountsTotal,
                        it.unSettlAccountsTotal
                    )
                )
        }
        // Only selected bills are included, and orderType falls back to 0 when there is no entity.
        return SelectOrderEntity(selectedOrder = list, orderType = checkEntity?.orderType ?: 0)
    }

    fun setFilter(queryConditionStr: String?) {
        // A null value is stored as an empty string, and an empty value clears the filter label.
        this.queryConditionStr = queryConditionStr ?: ""
        if (queryConditionStr.isNullOrEmpty()) {
            filterText.value = ""
        } else {
            filterText.value = "筛选：$queryConditionStr"
        }
    }

    private fun checkSelectedAll() {
        // An empty list gives true, because all is true when there are no items. A null list gives
        // false.
        allChecked.value = orderList.value?.all { it.isSelect } ?: false
    }

    fun toggleSelected(isAll: Boolean) {
        val list = (orderList.value ?: emptyList()).toMutableList()
        // When reconciliationAuth is true, only bills whose customerReconciliaID equals
        // SelectOrder.RECONCILED change, and all others keep their state.
        val toggledOrders = if (reconciliationAuth.value == true) {
            list.filter { it.customerReconciliaID == SelectOrder.RECONCILED }
        } else {
            list
        }
        toggledOrders.forEach {
            it.isSelect = isAll
        }
        // A new list object is posted so observers see a new value, but its items are the same
        // objects changed in place.
        orderList.value = list
        calculateSelectNum()
        calculateSelectTotalPrice()
    }
}
