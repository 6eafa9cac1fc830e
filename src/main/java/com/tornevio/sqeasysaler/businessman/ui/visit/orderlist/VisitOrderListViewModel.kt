/*
 * Holds the query and paging state for a customer's order list and fetches pages through
 * getPatrolBill. checkArg must run first; otherwise type and customer ID stay 0. Each fetch builds
 * a request of type, customer ID, page index and a page size of 20. It then replaces or appends
 * the returned orders and publishes whether a next page exists. A failure is posted to tips.
 * Afterwards all three loading flags from the base class are cleared.
 */
package com.tornevio.sqeasysaler.businessman.ui.visit.orderlist

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.sqeasysaler.businessman.model.entity.GetOrderDetailEntity
import com.tornevio.sqeasysaler.businessman.model.entity.VisitToOrderListEntity
import com.tornevio.sqeasysaler.businessman.model.`in`.GetPatrolBillIn
import com.tornevio.sqeasysaler.businessman.model.rv.Order
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import kotlinx.coroutines.launch

class VisitOrderListViewModel : BaseViewModel() {

    var patrolCustomerID = 0
    var type = 0
    val tips: MutableLiveData<String> = MutableLiveData()
    private var pageIndex = 1
    private var pageSize = 20
    val orderDataList = MutableLiveData<List<Order>>()
    var hasNext = MutableLiveData<Boolean>()
    var title = MutableLiveData<String>()

    fun checkArg(arg: VisitToOrderListEntity) {
        this.type = arg.type
        this.patrolCustomerID = arg.patrolCustomerID
        this.title.value = arg.title
    }

    fun getOrderInfo(
        isRefresh: Boolean = true,
        isGlobal: Boolean = false
    ) {
        viewModelScope.launch {
            // Example: after pages 1 and 2, a load-more requests page 3; a refresh goes back to 1.
            if (isRefresh) pageIndex = 1 else pageIndex++
            globalLoading.value = isGlobal

            val request = GetPatrolBillIn(type,
                patrolCustomerID,
                pageIndex,
                pageSize)
            val result = RetrofitServiceImpl.getPatrolBill(request)
            result.onSuccess {
                // A missing data object counts as no next page.
                hasNext.value = it.data?.hasNextPage == true
                handleResultList(it.data?.content ?: emptyList(), isRefresh)
            }
            result.onFailure {
                tips.value = it.message ?: ""
                // The increment is undone so a retry asks for the same page, e.g. a failed page 3
                // leaves the index at 2.
                if (!isRefresh) pageIndex--
            }
            // These flags are cleared after both success and failure, so the spinners always stop.
            globalLoading.value = false
            refreshing.value = false
            loading.value = false
        }
    }

    private fun handleResultList(list: List<Order>, isRefresh: Boolean) {
        val totalList = when {
            // On refresh the list starts empty, dropping old rows; otherwise the current rows are
            // copied before the new page is appended.
            isRefresh -> mutableListOf()
            else -> (orderDataList.value ?: emptyList()).toMutableList()
        }
        totalList.addAll(list)
        orderDataList.value = totalList
    }


    fun modelToEntity(order: Order) = GetOrderDetailEntity(billId = order.billId ?: 0,
        billType = order.billType ?: 0,
        isAudit = order.checkWaitAudit())

}
