/*
 * Loads account reconciliation records page by page for a list screen, filtered by the customer,
 * order taker and status fields set before getData is called. getData moves the page index,
 * requests that page in a coroutine and passes a successful page to handleResult, which replaces
 * or extends resultList and publishes hasNext. A failure posts its message to tips. Once the
 * request returns, the base view model's loading flags are cleared either way.
 */
package com.tornevio.sqeasysaler.businessman.ui.accountreconciliation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.sqeasysaler.businessman.model.`in`.GetAccountReconciliationListIn
import com.tornevio.sqeasysaler.businessman.model.rv.GetAccountReconciliationList
import com.tornevio.sqeasysaler.businessman.model.rv.GetAccountReconciliationListContent
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import kotlinx.coroutines.launch

class AccountReconciliationListViewModel : BaseViewModel() {

    companion object {
        const val ADD_ACCOUNT_RECONCILIATION_RESULT_INTENT_KEY =
            "add_account_reconciliation_result_intent_key"
        const val ACCOUNT_RECONCILIATION_DETAIL_RESULT_INTENT_KEY =
            "account_reconciliation_detail_result_intent_key"
    }

    var customerId = 0
    var orderTakerId = 0
    var status = 0
    var pageIndex = 1
    var pageSize = 20

    val tips = MutableLiveData<String>()
    val hasNext = MutableLiveData<Boolean>()
    val resultList = MutableLiveData<List<GetAccountReconciliationList>>()

    fun getData(isRefresh: Boolean) {
        if (isRefresh) {
            pageIndex = 1
        } else {
            // A load-more advances the page before the request, and the failure branch undoes it,
            // so a retry asks for the same page: if page 3 fails, pageIndex goes back to 2.
            pageIndex += 1
        }
        viewModelScope.launch {
            globalLoading.value = true
            val result = RetrofitServiceImpl.getAccountReconciliationList(
                GetAccountReconciliationListIn(
                    pageIndex,
                    pageSize,
                    customerId,
                    status,
                    orderTakerId
                )
            )
            result.onSuccess {
                val list = it.data
                // A success with null data leaves resultList and hasNext unchanged.
                if (list != null) {
                    handleResult(isRefresh, list)
                }
            }
            result.onFailure {
                tips.value = it.message ?: ""
                if (!isRefresh) {
                    pageIndex -= 1
                }
            }
            loading.value = false
            refreshing.value = false
            globalLoading.value = false
        }
    }

    private fun handleResult(
        isRefresh: Boolean,
        list: GetAccountReconciliationListContent
    ) {
        hasNext.value = list.hasNextPage
        // A refresh or an empty current list starts over; otherwise the new page is appended
        val tempList = if (isRefresh || resultList.value.isNullOrEmpty()) {
            ArrayList()
        } else {
            // The current items are copied into a new list, so resultList is set to a new list
            // rather than an edited one.
            ArrayList<GetAccountReconciliationList>(resultList.value)
        }
        val content = list.content
        if (content != null) {
            tempList.addAll(content)
        }
        resultList.value = tempList
    }

}
