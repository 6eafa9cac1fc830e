/*
 * Holds the choices made on a redemption filter screen and loads the expense types it offers. Each
 * choice is a LiveData pair of id and label; getFilterResult copies only the ids into a
 * RedemptionFilterEntity, and reset writes back the starting pairs. getExpenseType fills
 * expenseTypes from the network, sending failures to tips while globalLoading is on.
 */
package com.tornevio.sqeasysaler.businessman.ui.redemption.filter

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.modulebasenetwork.RetrofitServiceImpl
import com.tornevio.modulemodel.`in`.GetProductExpenseTypeIn
import com.tornevio.modulemodel.rv.ProductExpenseType
import kotlinx.coroutines.launch

class RedemptionFilterViewModel : BaseViewModel(){
    /**
     * Stays null until the first successful load; after that it is a list, possibly empty.
     */
    var expenseTypes: List<ProductExpenseType>? = null
    val tips: MutableLiveData<String> = MutableLiveData()

    var eTypeInfo = MutableLiveData<Pair<Int, String>>()
    var customerInfo = MutableLiveData<Pair<Int, String>>()
    var expenseInfo = MutableLiveData<Pair<Int, String>>()
    var agreementStatusInfo = MutableLiveData<Pair<Int, String>>()
    var redemption = MutableLiveData<Pair<Int, String>>()

    fun getExpenseType() {
        viewModelScope.launch {
            globalLoading.value = true
            val runCatching = RetrofitServiceImpl.getExpenseList(GetProductExpenseTypeIn("", isStop = 0))
            if (runCatching.isSuccess) expenseTypes = runCatching.getOrNull()?.data?.content ?: emptyList()
            // A failure's message goes to tips, and a null message is sent as an empty string.
            runCatching.exceptionOrNull()?.let { tips.value = it.message ?: "" }
            globalLoading.value = false
        }
    }

    fun getFilterResult() = RedemptionFilterEntity(
        eTypeId = eTypeInfo.value?.first.orZero(),
        customerId = customerInfo.value?.first.orZero(),
        expenseId = expenseInfo.value?.first.orZero(),
        agreementStatusId = agreementStatusInfo.value?.first.orZero(-1),
        redemptionId = redemption.value?.first.orZero(-1)
    )

    fun reset() {
        eTypeInfo.value = Pair(0, "")
        customerInfo.value = Pair(0, "")
        expenseInfo.value = Pair(0, "")
        // Agreement status and redemption reset to -1 rather than 0, the same fallbacks
        // getFilterResult passes to orZero.
        agreementStatusInfo.value = Pair(-1, "")
        redemption.value = Pair(-1, "")
    }

    data class RedemptionFilterEntity(
        var eTypeId: Int,
        var customerId: Int,
        var expenseId: Int,
        var agreementStatusId: Int,
        var redemptionId: Int
    )
}
