/*
 * Holds the customer ID passed in, fetches that customer's bills and exposes the matching entry as
 * customer, with tips carrying any error text; checkArgs must run before getBills.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.delivery.notdelivery.bill

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.sqeasysaler.businessman.model.entity.UnDeliveryEntity
import com.tornevio.sqeasysaler.businessman.model.`in`.GetUnDeliveryBillsIn
import com.tornevio.sqeasysaler.businessman.model.rv.UnDeliveryBill
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import kotlinx.coroutines.launch

/** One customer's bills waiting for delivery, with the customer's address, contact and balance. */
class NotDeliveryBillsViewModel : BaseViewModel() {

    val tips = MutableLiveData<String>()
    val customer = MutableLiveData<UnDeliveryBill?>()

    lateinit var args: UnDeliveryEntity

    fun checkArgs(entity: UnDeliveryEntity) {
        args = entity
    }

    fun getBills(isGlobal: Boolean = true) {
        viewModelScope.launch {
            globalLoading.value = isGlobal
            // Asks for page 1 filtered by the customer ID as text and keeps the entry whose ID
            // matches; if none matches, customer becomes null.
            RetrofitServiceImpl.getUnDeliveryBills(GetUnDeliveryBillsIn("${args.customerID}", 1))
                .onSuccess {
                    customer.value = it.data?.dataList.orEmpty().firstOrNull { c -> c.customerID == args.customerID }
                }.onFailure {
                    tips.value = it.message ?: ""
                }
            // Both flags are cleared whether the request succeeded or failed.
            globalLoading.value = false
            refreshing.value = false
        }
    }
}
