/*
 * Holds the filters and paged results for an order search screen. checkArg copies a
 * SearchOrderEntity into the filter fields, and getOrderInfo later reads those fields, with the
 * current page, into a GetOrderIn request sent through RetrofitServiceImpl. Each returned page
 * goes to handleResultList, which replaces or extends orderDataList. Filters are plain vars read
 * when the request is built, so they must be set before getOrderInfo runs. The loading flags are
 * cleared after every request, whether it succeeds or fails.
 */
package com.tornevio.sqeasysaler.businessman.ui.order.search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.utils.TimeUtils
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.sqeasysaler.businessman.model.entity.GetOrderDetailEntity
import com.tornevio.sqeasysaler.businessman.model.entity.SearchOrderEntity
import com.tornevio.sqeasysaler.businessman.model.`in`.CustomerLabelIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetOrderIn
import com.tornevio.sqeasysaler.businessman.model.rv.Order
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import kotlinx.coroutines.launch
import org.joda.time.LocalDate

class OrderSearchViewModel : BaseViewModel() {

    var cancelSearch = false
    val tips = MutableLiveData<String>()
    /**
     * checkArg sets this or supplier, depending on unitType.
     */
    var customerId = 0                 //往来单位ID
    var supplier = 0                   //往来单位ID
    /**
     * One-based page number, and only getOrderInfo changes it.
     */
    private var pageIndex = 1
    private val pageSize = 20
    var queryConditionStr = ""      //查询条件
    var billType = emptyList<Int>() //单据类型
    var billStatus = GetOrderIn.ORDER_STATE_ALL.first     //单据状态
    var billStartDate = TimeUtils.nowGTM8()             //开始时间
    var billEndDate = TimeUtils.nowGTM8()               //结束时间
    private var billFlowStatus = GetOrderIn.FLOW_STATE_ALL_STATUS.first  //单据流程状态
    var customerLabelId = emptyList<CustomerLabelIn>()   //往来单位标签id
    var departmentIds = emptyList<Int>()   //部门id
    val orderDataList = MutableLiveData<List<Order>>()
    var hasNext = MutableLiveData<Boolean>()
    /**
     * Published by checkArg so the screen can show the chosen range.
     */
    val searchDatePeriod = MutableLiveData<Pair<LocalDate, LocalDate>>()    //搜索的时间段
    var eTypeId = 0
    var kTypeId = 0  //仓库
    val costViewAuth = MutableLiveData<Boolean>()       //是否拥有查看成本权限
    var displayDraft = true                             //是否展示草稿
    var showReverseInvoice = false                               //展示反向单据


    /**
     * Null or missing values become 0 through orZero. A unitType other than 0 or 1 leaves both
     * customerId and supplier unchanged.
     */
    fun checkArg(arg: SearchOrderEntity) {
        eTypeId = arg.eType?.first.orZero()
        displayDraft = arg.isShowDraft
        showReverseInvoice = arg.isShowReverseInvoice
        when (arg.unitType) {
            0 -> customerId = arg.units?.first.orZero()
            1 -> supplier = arg.units?.first.orZero()
        }
        // A missing date falls back to today, so the default range is a single day.
        billStartDate = arg.beginData ?: TimeUtils.nowGTM8()
        billEndDate = arg.endDate ?: TimeUtils.nowGTM8()
        searchDatePeriod.value = Pair(billStartDate, billEndDate)
        billType = arg.vchType.map { it.id }
    }

    fun getOrderInfo(isRefresh: Boolean = true, isGlobal: Boolean = false) {
        viewModelScope.launch {
            // A refresh resets to page 1, and loading more moves to the next page: page 2 becomes
            // page 3.
            pageIndex = when {
                isRefresh -> 1
                else -> pageIndex + 1
            }
            globalLoading.value = isGlobal
            val result = RetrofitServiceImpl.getOrderInfo(
                GetOrderIn(
                    queryConditionStr,
                    customerId,
                    supplier,
                    billType,
                    customerLabelId,
                    eTypeId,
                    kTypeId,
                    billStatus,
                    billStartDate.toString(GetOrderIn.DATE_FORMAT),
                    billEndDate.toString(GetOrderIn.DATE_FORMAT),
                    billFlowStatus,
                    if (displayDraft) 1 else 0,
                    if (showReverseInvoice) 1 else 0,
                    departmentIds,
                    pageIndex,
                    pageSize
                )
            )
            if (result.isSuccess) {
                result.getOrThrow().apply {
                    hasNext.value = data?.hasNextPage ?: false
                    // Assigned only when the value differs, so observers are not notified again
                    // with the same permission.
                    if (costViewAuth.value != (data?.hasCostViewAuth() ?: false)) {
                        costViewAuth.value = data?.hasCostViewAuth() ?: false
                    }
                    handleResultList(data?.content.orEmpty(), isRefresh)

                }
            }
            if (result.isFailure) {
                tips.value = result.exceptionOrNull()?.message.orEmpty()
                // A failed load-more moves the page back so a retry asks for the same page again:
                // a failed page 3 goes back to 2.
                if (!isRefresh) {
                    pageIndex--
                }
            }
            globalLoading.value = false
            refreshing.value = false
            loading.value = false
        }
    }

    /**
     * A refresh replaces the list, and loading more appends: 20 held plus 20 new makes 40. A new
     * list is always built, so LiveData gets a new reference.
     */
    private fun handleResultList(content: List<Order>, isRefresh: Boolean) {
        val list = mutableListOf<Order>()
        if (!isRefresh) {
            if (!orderDataList.value.isNullOrEmpty()) {
                list.addAll(orderDataList.value!!)
            }
        }
        list.addAll(content)
        orderDataList.value = list
    }

    /**
     * Builds the argument for opening one order's detail, using 0 where billId or billType is
     * null.
     */
    fun modelToEntity(order: Order): GetOrderDetailEntity {
        return GetOrderDetailEntity(
            billId = order.billId.orZero(),
            billType = order.billType.orZero(),
            false,
            allotType = order.allotType
        )
    }
}
