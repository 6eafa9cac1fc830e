/*
 * Loads a customer's delivered bills page by page and publishes them as LiveData for the screen.
 * checkArgs stores the customer and patrol IDs that every request carries, so it runs before
 * getDeliveredBills. Each request either replaces the list (refresh) or appends to it (next page).
 * When it finishes it updates hasNext, and it clears the loading flags on success and on failure.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.delivery.deliveried

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.sqeasysaler.businessman.model.entity.VisitDeliveryEntity
import com.tornevio.sqeasysaler.businessman.model.`in`.GetDeliveryBillsIn
import com.tornevio.sqeasysaler.businessman.model.rv.DeliveryBill
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import kotlinx.coroutines.launch

class DeliveredViewModel : BaseViewModel() {

    val tips = MutableLiveData<String>()
    val hasNext = MutableLiveData<Boolean>()
    val deliveredBill = MutableLiveData<List<DeliveryBill>>()
    val showTitle = MutableLiveData<Boolean>()
    var customerID = ""
    var patrolCustomerID = 0

    private var pageSize = 20
    private var pageIndex = 1

    fun checkArgs(data: VisitDeliveryEntity) {
        customerID = data.customerId.toString()
        showTitle.value = data.isShowTitle
        patrolCustomerID =  data.patrolCustomerID
    }

    fun getDeliveredBills(isRefresh: Boolean = true, isGlobal: Boolean = false) {
        viewModelScope.launch {
            globalLoading.value = isGlobal
            if (isRefresh) {
                pageIndex = 1

            } else {
                // Advanced before the request is sent; on failure it is stepped back, so pageIndex
                // 3 goes to 4 and a failed load returns it to 3 for the retry.
                ++pageIndex
            }

            val  getDeliveryBillsIn = GetDeliveryBillsIn( customerID, patrolCustomerID, pageSize, pageIndex)
            RetrofitServiceImpl.getDeliveryBills(getDeliveryBillsIn).onSuccess {
                // A missing data body counts as having no further pages.
                hasNext.value = it.data?.hasNextPage ?: false
                val rvData = it.data?.content ?: listOf()
                handleDeliveredResult(rvData, isRefresh)
            }.onFailure {
                tips.value = it.message ?: ""
                if (!isRefresh) {
                    --pageIndex
                }
            }
            // Reached after success and failure alike, so the spinners never stay on.
            globalLoading.value = false
            refreshing.value = false
            loading.value = false
        }
    }

    private fun handleDeliveredResult(dataList: List<DeliveryBill>, isRefresh: Boolean) {
        val list = mutableListOf<DeliveryBill>().apply {
            // Next-page results keep the current items ahead of the new ones, while a refresh
            // starts from an empty list.
            if (!isRefresh) {
                this.addAll(deliveredBill.value ?: listOf())
            }
        }
        list.addAll(dataList)
        deliveredBill.value = list
    }


}
