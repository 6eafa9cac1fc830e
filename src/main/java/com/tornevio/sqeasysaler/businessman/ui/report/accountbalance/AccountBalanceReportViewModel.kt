/*
 * Loads pages of account balances and the overall total, and publishes them as LiveData for the
 * report screen. getAccountTotalList picks the page, runs the request in viewModelScope and clears
 * the loading flags when it ends, while handleResult merges each successful page. pageIndex is
 * shared between calls: a refresh resets it, a load-more advances it, a failed load-more moves it
 * back.
 */
package com.tornevio.sqeasysaler.businessman.ui.report.accountbalance

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.sqeasysaler.businessman.model.`in`.GetAccountTotalListIn
import com.tornevio.sqeasysaler.businessman.model.rv.AccountTotalContent
import com.tornevio.sqeasysaler.businessman.model.rv.GetAccountTotalListRv
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl

import kotlinx.coroutines.launch

class AccountBalanceReportViewModel : BaseViewModel() {

    val tips = MutableLiveData<String>() //提示

    val totalMoney = MutableLiveData<String>()//总金额

    val accountBalanceList = MutableLiveData<List<AccountTotalContent>>()//账户余额列表

    private var pageIndex = 1

    val hasNext = MutableLiveData<Boolean>()


    /**
     * 获取账户余额列表
     */
    fun getAccountTotalList(isRefreshing: Boolean = true, isGlobal: Boolean = false) {
        // A refresh restarts at page 1; a load-more asks for the page after the last one
        // loaded.
        if (isRefreshing) {
            pageIndex = 1
        } else {
            pageIndex++
        }
        viewModelScope.launch {
            // The dialog shows only when isGlobal is true; all three flags are cleared after
            // success or failure.
            globalLoading.value = isGlobal
            val accountTotalList = RetrofitServiceImpl.getAccountTotalList(GetAccountTotalListIn(pageIndex))
            accountTotalList.onSuccess {
                handleResult(it, isRefreshing)
            }
            accountTotalList.exceptionOrNull()?.let {
                // A failed load-more undoes its increment: after page 2 is loaded, a failing
                // request for 3 leaves pageIndex at 2, so the next attempt asks for 3 again.
                if (!isRefreshing) pageIndex--
                tips.value = it.message ?: ""
            }
            loading.value = false
            refreshing.value = false
            globalLoading.value = false
        }
    }


    private fun handleResult(data: GetAccountTotalListRv, isRefreshing: Boolean) {
        val currentList = accountBalanceList.value
        // A refresh or empty list starts fresh; otherwise the items are copied and the page
        // appended, so observers always get a new list object.
        val result = if (isRefreshing || currentList.isNullOrEmpty()) mutableListOf() else ArrayList(currentList)
        data.data?.accountList?.content?.let {
            result.addAll(it)
        }
        accountBalanceList.value = result
        // A missing payload counts as no further pages.
        hasNext.value = data.data?.hasNextPage ?: false
        totalMoney.value = data.data?.totalMoney.toStringSafety(DecimalConfigManager.DIT_AMOUNT)

    }

}
