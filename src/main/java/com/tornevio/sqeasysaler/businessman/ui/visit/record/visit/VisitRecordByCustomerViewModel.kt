/*
 * Loads one customer's visit records page by page and publishes them through LiveData for the
 * screen to observe. checkArgument sets the customer and liable filter that every later
 * getVisitRecord call puts into its request. A refresh resets the page counter to 1, while a
 * load-more call advances it and rolls it back if the call fails. Each successful page goes
 * through handleResult, which rewrites the check-in and check-out times as display strings and
 * then either replaces or extends recordList.
 */
package com.tornevio.sqeasysaler.businessman.ui.visit.record.visit

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tornevio.modulebase.utils.TimeUtils
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.sqeasysaler.businessman.model.entity.SelectedVisitEntity
import com.tornevio.sqeasysaler.businessman.model.`in`.GetVisitRecordIn
import com.tornevio.sqeasysaler.businessman.model.rv.VisitRecord
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import kotlinx.coroutines.launch

class VisitRecordByCustomerViewModel : BaseViewModel() {
    val tips = MutableLiveData<String>()
    private val pageSize = 20
    /**
     * One-based page counter shared by refresh and load-more calls, so it always names the last
     * page requested.
     */
    private var pageIndex = 1
    private var entity = SelectedVisitEntity(0, "")

    val hasNextPage = MutableLiveData<Boolean> ()

    /**
     * A null argument leaves the current entity in place, so requests keep the earlier filter or
     * the default (0, "").
     */
    fun checkArgument(en: SelectedVisitEntity?) {
        en?.let {
            entity = en
        }
    }

    /**
     * 获取拜访记录
     */
    val recordList = MutableLiveData<List<VisitRecord>?>()

    fun getVisitRecord(isRefresh: Boolean = true, isGlobal: Boolean = false) {
        viewModelScope.launch {
            globalLoading.value = isGlobal
            if (isRefresh) {
                pageIndex = 1
            } else {
                pageIndex += 1
            }
            val input = GetVisitRecordIn(
                entity.customerId,
                entity.liableID,
                0,
                emptyList(),
                "",
                "",
                "",
                -1,
                pageIndex,
                pageSize
            )
            RetrofitServiceImpl.getVisitRecordByCustomer(input)
                .onSuccess { rv ->
                    hasNextPage.value = rv.data?.hasNextPage?: false
                    handleResult(rv.data?.content ?: emptyList(), isRefresh)
                }
                .onFailure { t ->
                    tips.value = t.message ?: ""
                    if (!isRefresh) pageIndex -= 1
                }
            // These run after either callback, so every loading indicator is cleared whatever the
            // outcome.
            globalLoading.value = false
            loading.value = false
            refreshing.value = false
        }
    }

    private fun handleResult(result: List<VisitRecord>?, isRefreshing: Boolean) {
        // A load-more copies the current list rather than changing it, so observers receive a new
        // list object.
        var list = if (isRefreshing) mutableListOf()
        else recordList.value?.toMutableList() ?: mutableListOf()
        result?.let {
            for (item in it) {
                // Check-out is formatted first because the comparison needs the raw check-in,
                // which the next block overwrites. A different day gives "MM-dd HH:mm" and the
                // same day gives "HH:mm". An empty check-out, or a missing check-in, gives null.
                item.checkOutTime = item.checkOutTime?.let {
                    if (it.isNotEmpty() && !item.checkInTime.isNullOrEmpty()) {
                        if (TimeUtils.toLocalDateTime(item.checkInTime ?: "").toLocalDate() !=
                                TimeUtils.toLocalDateTime(item.checkOutTime ?: "").toLocalDate()) {
                            TimeUtils.toLocalDateTime(it).toString("MM-dd HH:mm")
                        } else {
                            TimeUtils.toLocalDateTime(it).toString("HH:mm")
                        }
                    } else null
                }
                // Check-in shows "yyyy-MM-dd HH:mm" when its year differs from the current year
                // from TimeUtils.nowGTM8Time, and "MM-dd HH:mm" otherwise. These items are changed
                // in place.
                item.checkInTime = item.checkInTime?.let {
                    if (it.isNotEmpty()) {
                        "${if (TimeUtils.toLocalDateTime(it).year !=
                            TimeUtils.nowGTM8Time().year) 
                            TimeUtils.toLocalDateTime(it).toString("yyyy-MM-dd")
                        else TimeUtils.toLocalDateTime(it).toString("MM-dd")} ${
                            TimeUtils.toLocalDateTime(it).toString("HH:mm")
                        }"
                    } else null
                }
            }
            list.addAll(it)
        }
        // The list is posted even when the page is empty, so a refresh with no results clears the
        // screen.
        recordList.value = list
    }
}
