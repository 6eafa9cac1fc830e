/*
 * Loads paged visit-coverage data for a date range and sort direction, and exposes the results as
 * LiveData. getVisitCoverageRate sets the page index and calls the service. On success it hands
 * the response to refreshUiData, which merges the list through handleResult and, only on refresh,
 * recomputes the chart percentages and the unvisited count. On failure it stops paging, and on
 * refresh it also resets the list and chart. toggleDesc flips the sort order, updates its label
 * and icon, and reloads from page 1.
 */
package com.tornevio.sqeasysaler.businessman.ui.main.customer.analysis.coveragerate

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.blankj.utilcode.util.StringUtils
import com.tornevio.modulebase.ext.divideSafety
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.utils.TimeUtils
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.model.`in`.GetVisitCoverageRateIn
import com.tornevio.sqeasysaler.businessman.model.rv.VisitCoverageRate
import com.tornevio.sqeasysaler.businessman.model.rv.VisitCoverageRateRv
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl

import java.math.BigDecimal

import kotlinx.coroutines.launch

/**
 * //Description: 拜访覆盖率
 */
class VisitCoverageRateViewModel: BaseViewModel() {
    val tips = MutableLiveData<String>()
    /**
     * Sort direction sent with every request; it starts descending and only toggleDesc flips it.
     */
    private var isDesc = true
    var type = ""
    var beginDate = TimeUtils.nowGTM8()
    var endDate = TimeUtils.nowGTM8()
    val unVisitedQty = MutableLiveData<String>()
    val content = MutableLiveData<List<VisitCoverageRate>>()
    val hasNext = MutableLiveData<Boolean>()
    val sortName = MutableLiveData<String>()
    val sortIcon = MutableLiveData<Int>()
    val chartData = MutableLiveData<Array<Pair<String, Float>>>()
    /**
     * 1-based page of the latest request; reset on refresh and advanced on load-more.
     */
    private var pageIndex = 1


    fun getVisitCoverageRate(isRefresh: Boolean = true, isGlobal: Boolean = true) {
        viewModelScope.launch {
            if (isRefresh) {
                pageIndex = 1
            } else {
                pageIndex++
            }
            // isGlobal picks whether the global loading indicator shows; all three loading flags
            // are cleared once either result branch has run.
            globalLoading.value = isGlobal
            val params = GetVisitCoverageRateIn(beginDate.toString(), endDate.toString(), pageIndex, isDesc)

            val result = RetrofitServiceImpl.getVisitCoverageRate(params)
            result.onSuccess {
                refreshUiData(isRefresh, it.data)
            }
            result.onFailure {
                tips.value = it.message ?: ""
                // A failed request ends paging; only a refresh also empties the list and shows
                // every customer as unvisited.
                hasNext.value = false
                if (isRefresh) {
                    unVisitedQty.value = "未拜访客户0家"
                    content.value = emptyList()
                    // 初始全是未拜访
                    chartData.value = arrayOf(
                        "已拜访" to 0f,
                        "未拜访" to 100f,
                    )
                }
            }
            refreshing.value = false
            globalLoading.value = false
            loading.value = false
        }
    }

    fun toggleDesc() {
        isDesc = !isDesc
        if (isDesc) {
            sortName.value = StringUtils.getString(R.string.reverse_order)
            sortIcon.value = R.mipmap.icon_order

        } else {
            sortName.value = StringUtils.getString(R.string.positive_sequence)
            sortIcon.value = R.mipmap.icon_reverse
        }
        // Reloads from page 1 so the list follows the new order.
        getVisitCoverageRate()
    }

    private fun refreshUiData(isRefresh: Boolean = true, data: VisitCoverageRateRv?) {
        handleResult(isRefresh, data)


        if (isRefresh) {
            // A zero total falls back to 0/100 instead of dividing. Example: 3 patrolled of 8
            // total gives 3/8 = 0.3750 at scale 4, so the chart shows 37.5 visited and 62.5
            // unvisited.
            chartData.value = if (data != null && data.totalCustomerCount.compareTo(BigDecimal.ZERO) != 0) {
                val visitedPercent = data.patrolCustomerCount
                    .divideSafety(data.totalCustomerCount, 4)
                    .multiply(BigDecimal(100)).toFloat()
                val unVisitedPercent = data.totalCustomerCount
                    .subtract(data.patrolCustomerCount)
                    .divideSafety(data.totalCustomerCount, 4)
                    .multiply(BigDecimal(100)).toFloat()
                arrayOf(
                    "已拜访" to visitedPercent,
                    "未拜访" to unVisitedPercent
                )
            } else {
                arrayOf(
                    "已拜访" to 0f,
                    "未拜访" to 100f
                )
            }



            // The unvisited count is total minus patrolled, with either value treated as zero when
            // the response is null.
            unVisitedQty.value =
                "未拜访客户" + (data?.totalCustomerCount ?: BigDecimal.ZERO).subtract(data?.patrolCustomerCount
                    ?: BigDecimal.ZERO).toStringSafety() + "家"
        }
        // Runs on load-more too, and a null response means no further page.
        hasNext.value = data?.hasNextPage ?: false
    }

    private fun handleResult(isRefresh: Boolean, data: VisitCoverageRateRv?) {
        // A refresh starts a fresh list, while load-more copies the current list and appends the
        // new page, so content always receives a new list.
        val list = if (isRefresh) {
            mutableListOf()
        } else {
            content.value?.toMutableList() ?: mutableListOf()
        }

        list.addAll(data?.content ?: emptyList())
        content.value = list
    }

}
