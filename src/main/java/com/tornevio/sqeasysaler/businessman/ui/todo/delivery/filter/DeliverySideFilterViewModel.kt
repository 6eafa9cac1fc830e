/*
 * Holds the picked customer as an (id, name) pair, where (-1, "") means no customer, and turns it
 * into a DeliveryFilter.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.delivery.filter

import androidx.lifecycle.MutableLiveData
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.sqeasysaler.businessman.model.entity.SelectedCustomerEntity

class DeliverySideFilterViewModel : BaseViewModel() {

    val customer = MutableLiveData<Pair<Int, String>>()

    fun setCustomer(goodsClassify: SelectedCustomerEntity?) {
        // Only the first entry counts; a null entity, a null or empty list, or a missing entry all
        // yield (-1, "").
        customer.value = (goodsClassify?.customer?.firstOrNull()?.first ?: -1) to
                (goodsClassify?.customer?.firstOrNull()?.second ?: "")
    }

    fun reset() {
        customer.value = (-1) to ""
    }

    fun getFilter(): DeliveryFilter {
        return DeliveryFilter(customer = customer.value?.first ?: -1)
    }


    data class DeliveryFilter(var customer: Int = 0)
}
