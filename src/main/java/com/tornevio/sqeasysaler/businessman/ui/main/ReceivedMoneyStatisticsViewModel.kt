/*
 * Loads received-money statistics for queryType and flattens them into one mixed list for the UI.
 * getData calls RetrofitServiceImpl in viewModelScope and passes a successful payload to
 * handleResult, which publishes receivedMoneyList. A failure's message goes to tips. The loading
 * flags are cleared afterwards in either case.
 */
package com.tornevio.sqeasysaler.businessman.ui.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.sqeasysaler.businessman.model.`in`.GetTodayOverviewIn
import com.tornevio.sqeasysaler.businessman.model.rv.GetReceivedMoneyListData
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import kotlinx.coroutines.launch

class ReceivedMoneyStatisticsViewModel : BaseViewModel() {
    val receivedMoneyList = MutableLiveData<List<Any>>()
    val tips = MutableLiveData<String>()
    var queryType = 0

    fun getData() {
        viewModelScope.launch {
            globalLoading.value = true
            RetrofitServiceImpl.getReceivedMoneyList(GetTodayOverviewIn(queryType)).apply {
                if (isSuccess) {
                    handleResult(getOrThrow().data)
                }
                exceptionOrNull()?.let {
                    tips.value = it.message ?: ""
                }
            }
            globalLoading.value = false
            refreshing.value = false
            loading.value = false
        }
    }

    private fun handleResult(result: GetReceivedMoneyListData?) {
        // A null payload returns early and leaves receivedMoneyList unchanged.
        val data = result ?: return
        val list = mutableListOf<Any>()
        // Each section starts with a Triple of header text, total and a flag; here the flag is
        // always false.
        list.add(Triple("按类型统计", data.typeTotalMoney, false))
        list.addAll((data.receivedList ?: emptyList()).apply {
            // Marks the section's final row; an empty list marks nothing.
            this.lastOrNull()?.lastItem = true
        })
        // The flag is true when no account rows follow, for example when baseAccoutInfos is null
        // or empty.
        list.add(Triple("按账户统计", data.accountTotalMoney, data.baseAccoutInfos.isNullOrEmpty()))
        list.addAll((data.baseAccoutInfos ?: emptyList()).apply {
            this.lastOrNull()?.lastItem = true
        })
        receivedMoneyList.value = list
    }
}
