/*
 * Keeps the depot and customer selections as (id, name) pairs, plus whether the depot row shows.
 * Setters turn picker results into pairs, and getFilter keeps only the IDs, using 0 for none.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.loadingcar.filter

import androidx.lifecycle.MutableLiveData
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.modulemodel.entity.CommonSelectEntity
import com.tornevio.sqeasysaler.businessman.model.entity.SelectedCustomerEntity

class LoadingCarSideFilterViewModel : BaseViewModel() {
    val customer: MutableLiveData<Pair<Int, String>> = MutableLiveData()
    val depot: MutableLiveData<Pair<Int, String>> = MutableLiveData()
    var hasFilterDepot: MutableLiveData<Boolean> = MutableLiveData()

    fun setHasFilterDepot(hasFilter: Boolean) {
        hasFilterDepot.value = hasFilter
    }

    fun setCustomer(data: SelectedCustomerEntity?) {
        // A null entity or an empty customer list gives (0, ""), and only the first customer is
        // kept.
        customer.value = Pair(
            data?.customer?.firstOrNull()?.first ?: 0,
            data?.customer?.firstOrNull()?.second ?: ""
        )
    }

    fun setDepot(goodsClassify: CommonSelectEntity) {
        depot.value = Pair(goodsClassify.id, goodsClassify.name)
    }

    /**
     * Sets (0, "") rather than null so observers still fire and the labels clear.
     */
    fun reseat() {
        depot.value = Pair(0, "")
        customer.value = Pair(0, "")
    }

    /**
     * For example, depot (5, "A") with no customer ever picked gives WaitLoadingFilter(depotId =
     * 5, customer = 0).
     */
    fun getFilter()=WaitLoadingFilter().apply {
        depotId=depot.value?.first ?: 0
        this.customer=this@LoadingCarSideFilterViewModel.customer.value?.first ?: 0
    }

    data class WaitLoadingFilter(
        var depotId:Int=0,
        var customer:Int=0
    )
}
