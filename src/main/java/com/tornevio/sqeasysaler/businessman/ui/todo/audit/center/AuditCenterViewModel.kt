/*
 * Holds the filter and paging state for a list of audit bills and loads pages of orders from the
 * network into LiveData that the screen observes. Filter values are set one at a time through
 * setters, or together by setFilter, which then reloads. getAuditBills packs every field into a
 * GetAuditIn request along with the current page number. handleResultList replaces the list on
 * refresh and appends to it on load-more, while hasNext, costViewAuth and tips carry paging, the
 * cost-view flag and failure messages.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.audit.center

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.blankj.utilcode.util.StringUtils
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.model.entity.GetOrderDetailEntity
import com.tornevio.sqeasysaler.businessman.model.`in`.CustomerLabelIn
import com.tornevio.sqeasysaler.businessman.model.rv.AuditBillFlowStatus
import com.tornevio.sqeasysaler.businessman.model.rv.AuditBillStatus
import com.tornevio.sqeasysaler.businessman.model.rv.AuditStatus
import com.tornevio.sqeasysaler.businessman.model.rv.GetAuditIn
import com.tornevio.sqeasysaler.businessman.model.rv.Order
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import com.tornevio.sqeasysaler.businessman.ui.todo.audit.filter.AuditOrderFilterSideViewModel

import kotlinx.coroutines.launch

class AuditCenterViewModel : BaseViewModel() {

    internal var auditType = 0 //审核类型

    private var eTypeId =  0  //经手人id
    private var kTypeId =  0  //仓库id
    private var pTypeId =  0  //商品id
    private var supplierId = 0 //供应商id

    private val tips = MutableLiveData<String>()

    fun getTips() = tips

    private val tabList = listOf(
        StringUtils.getString(R.string.wait_my_verify),
        StringUtils.getString(R.string.all_wait_verify)
    )

    fun getTabList() = tabList

    /**
     * The page index starts at 1. Refresh resets it to 1, load-more raises it before the request,
     * and a failed load-more lowers it again so the next attempt asks for the same page.
     */
    internal var pageIndex = 1 //初始为1

    /**
     * 查询条件
     */
    private var queryConditionStr = ""

    fun getQueryConditionStr() = queryConditionStr

    fun setQueryConditionStr(str: String) {
        queryConditionStr = str
    }


    fun getPTypeId() = pTypeId
    fun setPTypeId(id: Int) {
        pTypeId = id
    }


    private var billType = listOf<Int>()
    fun getBillType() = billType
    fun setBillType(typeList: List<Int>) {
        billType = typeList
    }

    private var customerId = ""
    fun getCustomerId() = customerId
    fun setCustomerId(id: String) {
        customerId =  id
    }

    fun getSupplierId() = supplierId
    fun setSupplierId(id: Int) {
        supplierId =  id
    }


    fun getETypeId() = eTypeId
    fun setETypeId(id: Int) {
        eTypeId = id
    }

    fun getKTypeId() = kTypeId
    fun setKTypeId(id: Int) {
        kTypeId = id
    }


    private var billStartDate = ""
    fun getBillStartDate() = billStartDate
    fun setBillStartDate(dateStr: String) {
        billStartDate =  dateStr
    }

    private var billEndDate = ""
    fun getBillEndDate() = billEndDate
    fun setBillEndDate(dateStr: String) {
        billEndDate =  dateStr
    }

    private var billStatus = AuditBillStatus.INIT.id //单据状态
    fun getBillStatus() = billStatus
    fun setBillStatus(id: Int) {
        billStatus =  id
    }

    private var billFlowStatus = AuditBillFlowStatus.ALL.id
    fun getBillFlowStatus() = billFlowStatus
    fun setBillFlowStatus(id: Int) {
        billFlowStatus =  id
    }

    private var auditStatus = AuditStatus.ALL.id //审核状态
    fun getAuditStatus() = auditStatus
    fun setAuditStatus(id: Int) {
        auditStatus =  id
    }


    private var customerLabelId = listOf<CustomerLabelIn>()
    fun getCustomerLabelId() = customerLabelId
    fun setCustomerLabelId(labels:  List<CustomerLabelIn>) {
        customerLabelId =  labels
    }


    private val orders = MutableLiveData<List<Order>>()

    fun getOrders() = orders

    private var hasNext = MutableLiveData<Boolean>()
    fun getHasNext() = hasNext

    /**
     * Replaces the whole LiveData object, so later values go to the new instance; anything still
     * holding the one returned earlier by getHasNext keeps only the values it already had.
     */
    fun setHasNext(hasNext: MutableLiveData<Boolean>) {
        this.hasNext = hasNext
    }

    private val  costViewAuth = MutableLiveData<Boolean>()
    fun getCostViewAuth() = costViewAuth

    /**
     * With isRefresh true it loads page 1 and replaces the list; with false it loads the next page
     * and appends to it. For example, after a refresh and two load-mores pageIndex is 3, and if a
     * third load-more fails it returns to 3 rather than staying at 4. isGlobal decides whether
     * globalLoading is shown while the request runs.
     */
    fun getAuditBills(isRefresh: Boolean = true, isGlobal: Boolean = false) {
        viewModelScope.launch {

            if (isRefresh) {
                pageIndex = 1
            } else {
                pageIndex++
            }
            globalLoading.value = isGlobal

            val getBridgeIn = GetAuditIn(
                eTypeId,
                kTypeId,
                customerLabelId,
                queryConditionStr,
                customerId,
                supplierId,
                billType,
                billStatus,
                billStartDate,
                billEndDate,
                billFlowStatus,
                auditType,
                auditStatus,
                pTypeId,
                pageIndex
            )

            // The call suspends inside viewModelScope, and its result is handled through the
            // onSuccess and onFailure branches below.
            val result = RetrofitServiceImpl.getAuditBills(getBridgeIn)

            result.onSuccess { it ->
                hasNext.value = it.data?.hasNextPage ?: false

                // The value is written only when it changes, so observers are not told the same
                // flag on every page. The initial null differs from both true and false, so the
                // first success always sets it.
                if ( costViewAuth.value != (it.data?.hasCostViewAuth() == true))
                    costViewAuth.value = it.data?.hasCostViewAuth() == true

                // Missing content is treated as an empty list, which on a refresh clears the shown
                // orders.
                handleResultList(it.data?.content ?: listOf(), isRefresh)
            }

            result.onFailure {
                tips.value = it.message ?: ""
                if (!isRefresh) pageIndex--
            }

            // All three loading flags are cleared after both success and failure.
            globalLoading.value = false
            refreshing.value = false
            loading.value = false
        }
    }



    /**
     * It builds a new list each time, so the LiveData receives a fresh object. For example, with
     * 20 orders shown and 20 more loaded by load-more, the new value holds 40.
     */
    internal fun handleResultList(content: List<Order>, isRefresh: Boolean) {
        val mutableList =
            if (isRefresh) mutableListOf() else (orders.value?.toMutableList() ?: mutableListOf())
        mutableList.addAll(content)
        orders.value = mutableList
    }


    fun setFilter(filter: AuditOrderFilterSideViewModel.AuditFilterStr) {

        // A clientId of -1 means no customer and becomes an empty string; any other value is
        // stored as its string form.
        if (filter.clientId == -1) customerId = "" else customerId = filter.clientId.toString()
        supplierId = filter.supplierId
        eTypeId = filter.dealWithId
        kTypeId = filter.depotId
        // An orderTypeId of -1 clears the bill type filter; any other value becomes a
        // single-element list.
        if (filter.orderTypeId == -1) billType = listOf() else billType = listOf(filter.orderTypeId)
        auditStatus = filter.auditStatusId
        pTypeId = filter.pTypeId
        customerLabelId = filter.labels

        // The bill dates, billStatus, billFlowStatus and the query string are left as they were
        // before this reload from page 1.
        getAuditBills(isGlobal = true)
    }


    fun modelToEntity(order: Order): GetOrderDetailEntity {
        // A null billId or billType becomes 0, and the third argument is always true.
        return GetOrderDetailEntity(order.billId ?: 0 , order.billType?:0, true)
    }
}
