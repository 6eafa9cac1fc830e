/*
 * Loads the paged list of bills awaiting audit for two tabs and publishes it through LiveData.
 * Each filter field, and the page number, is a two-slot array: slot 0 is used when auditType is 1
 * and slot 1 otherwise, so each tab keeps its own filters and page. setFilter writes the current
 * tab's slot and then calls getAuditBills. getAuditBills builds the request through
 * tryBuildRequestIn, calls the service, and replaces or extends orders. auditType must already
 * match the visible tab before any of these calls.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.audit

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

class AuditOrderViewModel: BaseViewModel(){

    val tips = MutableLiveData<String>()

    /**
     * 审核类型，1 待我审核，其他为全部待审核
     */
    var auditType = 1

    /**
     * The title order matches the array slots: the first title is slot 0, which is used when
     * auditType is 1.
     */
    val tabList = listOf(StringUtils.getString(R.string.wait_my_verify), StringUtils.getString(R.string.all_wait_verify))


    /**
     * Pages start at 1. tryBuildRequestIn advances the page before the request is sent, so a
     * failed load-more has to undo that step.
     */
    private var pageIndex = arrayOf(1,1)
    private var queryConditionStr = ""
    private var pTypeId = arrayOf(0,0)
    private var billType = arrayOf<List<Int>>(emptyList(),emptyList())
    private var customerId = arrayOf<String>("","")
    private var supplierId= arrayOf<Int>(0,0)
    private var eTypeId= arrayOf<Int>(0,0)
    private var kTypeId= arrayOf<Int>(0,0)
    /**
     * Unlike the per-tab arrays, the query string and the dates are shared by both tabs.
     */
    private var billStartDate = ""
    private var billEndDate = ""
    private var billStatus= arrayOf(AuditBillStatus.INIT.id,AuditBillStatus.INIT.id)
    private var billFlowStatus = arrayOf(AuditBillFlowStatus.NOT_AUDIT.id,AuditBillFlowStatus.NOT_AUDIT.id)
    private var auditStatus = arrayOf(AuditStatus.ALL.id,AuditStatus.ALL.id)
    private var customerLabelId = arrayOf<List<CustomerLabelIn>>(emptyList(),emptyList())


    val orders = MutableLiveData<List<Order>>()
    var hasNext:MutableLiveData<Boolean> = MutableLiveData()
    val costViewAuth = MutableLiveData<Boolean>()

    fun getAuditBills(isRefresh: Boolean = true, isGlobal: Boolean = false) {
        viewModelScope.launch {
            globalLoading.value = isGlobal
            val index = if (auditType == 1) 0 else 1
            RetrofitServiceImpl.getAuditBills(tryBuildRequestIn(isRefresh))
                .onSuccess {
                    hasNext.value = it.data?.hasNextPage ?: false
                    // The value is assigned only when it changes, so observers are not notified
                    // again with the same value. Missing data counts as false.
                    if(costViewAuth.value != (it.data?.hasCostViewAuth() == true)){
                        costViewAuth.value = it.data?.hasCostViewAuth() == true
                    }
                    handleResultList(it.data?.content ?: emptyList(), isRefresh)
                }
                .onFailure {
                    // This undoes the increment from tryBuildRequestIn. For example, if page 3
                    // fails, the counter goes back to 2 and the next load-more asks for page 3
                    // again.
                    if (!isRefresh) pageIndex[index]--
                    tips.value = it.message ?: ""
                }
            // The loading indicators are cleared after both success and failure.
            globalLoading.value = false

            refreshing.value = false
            loading.value = false
        }
    }

    /**
     * 把数据成单据模型
     * @param source List<Order>
     * @param needRefresh Boolean
     */
    private fun handleResultList(source: List<Order>, needRefresh: Boolean) {
        // A refresh starts from an empty list. A load-more copies the current orders, so a new
        // list instance is posted each time.
        var list = if (needRefresh) {
            mutableListOf()
        } else {
            orders.value?.toMutableList() ?: mutableListOf()
        }
        list.addAll(source)
        orders.value = list
    }

    fun setFilter(it: AuditOrderFilterSideViewModel.AuditFilterStr) {

        val index = if (auditType == 1) 0 else 1
        // A clientId of -1 means no customer filter and is sent as an empty string.
        customerId[index] = if (it.clientId == -1) {
            ""
        } else {
            it.clientId.toString()
        }
        supplierId [index]= it.supplierId
        eTypeId [index]= it.dealWithId
        kTypeId [index]= it.depotId
        // An orderTypeId of -1 means no type filter and becomes an empty list.
        billType[index] = if (it.orderTypeId != -1) {
            listOf(it.orderTypeId)
        } else {
            emptyList()
        }
        auditStatus[index] = it.auditStatusId
        pTypeId[index] = it.pTypeId
        customerLabelId[index] = it.labels

        // This reloads from page 1 and shows the global loading indicator.
        getAuditBills(true,true)
    }


    /**
     * 组装初始化数据输入参数
     */
    private fun tryBuildRequestIn(needRefresh: Boolean = true): GetAuditIn {
        var index = if (auditType == 1) 0 else 1
        // For example, if the page is 2, a refresh sends page 1 and a load-more sends page 3.
        if (needRefresh) {
            pageIndex[index] = 1
        } else {
            pageIndex[index]++
        }

        // billAuditStatus receives auditType itself rather than the slot index.
        return GetAuditIn(
            eTypeId = eTypeId[index],
            kTypeId = kTypeId[index],
            pageIndex = pageIndex[index],
            customerId = customerId[index],
            pTypeId = pTypeId[index],
            billType = billType[index],
            customerLabelId = customerLabelId[index],
            supplierId = supplierId[index],
            queryConditionStr = queryConditionStr,
            billAuditStatus = auditType,
            billStartDate = billStartDate,
            billEndDate = billEndDate,
            billFlowStatus = billFlowStatus[index],
            billStatus = billStatus[index],
            screenAuditStatus = auditStatus[index]

        )
    }

    /**
     * 模型转首页的实体
     * @param order Order
     * @return GetOrderDetailEntity
     */
    fun modelToEntity(order: Order): GetOrderDetailEntity {
        // A null billId or billType becomes 0.
        return GetOrderDetailEntity(order.billId ?: 0, order.billType ?: 0, true)
    }
}
