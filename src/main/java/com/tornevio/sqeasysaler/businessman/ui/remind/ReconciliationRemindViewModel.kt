/*
 * Loads reconciliation reminders page by page for the chosen day and exposes the results and
 * loading state as LiveData. Each call either restarts at page one and replaces the list, or
 * fetches the next page and appends it. Every request clears all three loading flags when it ends.
 */
package com.tornevio.sqeasysaler.businessman.ui.remind

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tornevio.modulebase.utils.TimeUtils
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.sqeasysaler.businessman.model.`in`.GetReconciliationRemindIn
import com.tornevio.sqeasysaler.businessman.model.rv.ReconciliationRemindContent
import com.tornevio.sqeasysaler.businessman.model.rv.ReconciliationRemindData
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import kotlinx.coroutines.launch
import org.joda.time.LocalDate

class ReconciliationRemindViewModel : BaseViewModel() {
    val tips = MutableLiveData<String>()
    /**
     * Defaults to today as TimeUtils gives it for GMT+8; only its day of month is sent in the
     * request.
     */
    var searchDate: LocalDate = TimeUtils.nowGTM8()
    val dataList = MutableLiveData<List<ReconciliationRemindContent>>()
    private var pageSize = 20
    /**
     * One-based number of the most recently requested page.
     */
    private var pageIndex = 1
    var hasNext = MutableLiveData<Boolean>()

    fun getReconciliationRemind(isRefresh: Boolean = true, isGlobal: Boolean = false) {
        viewModelScope.launch {
            globalLoading.value = isGlobal
            // For example, after pages 1 and 2 have loaded, a load-more sets this to 3, while a
            // refresh resets it to 1.
            if (isRefresh) pageIndex = 1 else pageIndex++
            RetrofitServiceImpl.getReconciliationRemindList(
                GetReconciliationRemindIn(
                    pageIndex,
                    pageSize,
                    searchDate.dayOfMonth
                )
            ).apply {
                onSuccess {
                    // A success with null data changes nothing, so the list and hasNext keep their
                    // values.
                    it.data?.let { data ->
                        hasNext.value = data.hasNextPage
                        handleResult(data, isRefresh)
                    }
                }
                // The failure message is shown, or a blank one if the exception has none. A failed
                // load-more undoes its increment, so 3 drops back to 2 and the next attempt asks
                // for page 3 again.
                exceptionOrNull()?.let {
                    tips.value = it.message ?: ""
                    if (!isRefresh) pageIndex--
                }
            }
            // These flags are reset after success and failure alike, so the fragment's dialog and
            // animations always stop.
            globalLoading.value = false
            refreshing.value = false
            loading.value = false
        }
    }

    private fun handleResult(data: ReconciliationRemindData, isRefresh: Boolean) {
        val list = mutableListOf<ReconciliationRemindContent>()
        // A refresh starts from an empty list, while a load-more first copies the current items;
        // the new page is appended either way, and null content adds nothing.
        if (isRefresh) {
            list.addAll(emptyList())
        } else {
            list.addAll(dataList.value ?: emptyList())
        }
        list.addAll(data.content ?: emptyList())
        dataList.value = list
    }
}
