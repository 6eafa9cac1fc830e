/*
 * Loads a customer's order records page by page from the network and publishes them to a list
 * screen through LiveData. Call checkArgument first to choose the customer; otherwise the entity
 * built in the field initializer is used for the query. getCreateOrderRecord moves pageIndex
 * forward or back to the first page, requests that page, and passes a success to handleResult.
 * handleResult either replaces the list or appends to it. A failure puts its message in tips.
 * Whatever the outcome, the loading flags inherited from BaseViewModel are cleared at the end of
 * each request.
 */
package com.tornevio.sqeasysaler.businessman.ui.visit.record.create

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.sqeasysaler.businessman.model.entity.GetOrderDetailEntity
import com.tornevio.sqeasysaler.businessman.model.entity.SelectedVisitEntity
import com.tornevio.sqeasysaler.businessman.model.`in`.GetOrderRecordByCustomerIn
import com.tornevio.sqeasysaler.businessman.model.rv.GetOrderRecordByCustomerRv
import com.tornevio.sqeasysaler.businessman.model.rv.OrderRecordByCustomer
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import kotlinx.coroutines.launch

class CreateOrderRecordByCustomerViewModel: BaseViewModel() {
    val tips = MutableLiveData<String>()
    val clientOrderRecord = MutableLiveData<List<OrderRecordByCustomer>>()
    val hasNextPage = MutableLiveData<Boolean>()
    /**
     * One-based page counter. It is raised before a load-more request and lowered again if that
     * request fails.
     */
    private var pageIndex = 1
    private var entity = SelectedVisitEntity(0, "")

    /**
     * A null argument keeps the customer that was selected before.
     */
    fun checkArgument(en : SelectedVisitEntity?) {
        if (en == null)
            return
        entity = en
    }

    fun getCreateOrderRecord(isRefresh: Boolean = true, isGlobal: Boolean = false) {
        viewModelScope.launch {
            // For example, after pages 1 and 2 have loaded, a load-more asks for page 3, while a
            // refresh always asks for page 1 again.
            pageIndex = if (isRefresh) 1 else pageIndex + 1
            globalLoading.value = isGlobal
            val param = GetOrderRecordByCustomerIn(pageIndex, entity.customerId)
            RetrofitServiceImpl.getOrderRecordByCustomer(param)
                .onSuccess {
                    // A response with no data counts as having no next page, which stops further
                    // paging.
                    hasNextPage.value = it.data?.hasNextPage ?: false
                    handleResult(it, isRefresh)
                }.onFailure {
                    tips.value = it.message ?: ""
                    // Undo the increment so the next load-more asks for the same page again. A
                    // refresh needs no undo because it is always at page 1.
                    if (isRefresh.not())
                        pageIndex -= 1
                }
            // These run after either branch, so spinners are cleared on both success and failure.
            globalLoading.value = false
            loading.value = false
            refreshing.value = false
        }
    }

    private fun handleResult(data: GetOrderRecordByCustomerRv, isRefreshing: Boolean) {
        val list = arrayListOf<OrderRecordByCustomer>()
        // A refresh drops the old items. A load-more copies the current items first and then adds
        // the new page. A new list is posted each time, so observers always see a change.
        if (!isRefreshing && clientOrderRecord.value.isNullOrEmpty().not())
            list.addAll(clientOrderRecord.value!!)
        list.addAll(data.data?.content.orEmpty())
        clientOrderRecord.value = list
    }

    /**
     * Only the bill id and bill type carry over to the detail request.
     */
    fun modelToEntity(order: OrderRecordByCustomer): GetOrderDetailEntity {
        return GetOrderDetailEntity(
            billId = order.billId,
            billType = order.billType
        )
    }
}
