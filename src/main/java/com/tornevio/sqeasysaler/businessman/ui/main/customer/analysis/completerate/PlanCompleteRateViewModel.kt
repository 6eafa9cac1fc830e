/*
 * Loads paged visit-plan completion rates for the beginDate–endDate range and publishes them
 * through LiveData for the screen. getPlanCompleteRate sets the page, calls the network service
 * and hands a successful payload to refreshUiData, which fills content, chartData and hasNext
 * through handleResult. toggleDesc flips the sort order, updates the sort label and icon, and
 * reloads from page 1.
 */
package com.tornevio.sqeasysaler.businessman.ui.main.customer.analysis.completerate

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.StringUtils
import com.tornevio.modulebase.ext.divideSafety
import com.tornevio.modulebase.utils.TimeUtils
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.model.`in`.GetVisitPlanCompletionRateIn
import com.tornevio.sqeasysaler.businessman.model.rv.VisitPlanCompletionRate
import com.tornevio.sqeasysaler.businessman.model.rv.VisitPlanCompletionRateRv
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import kotlinx.coroutines.launch
import org.joda.time.LocalDate

/**
 * @description: 计划完成率的viewModel
 */

class PlanCompleteRateViewModel() : BaseViewModel() {

    val tips = MutableLiveData<String>()


     /**
      * Sent with every request as the sort direction. It starts descending, which matches the
      * label and icon toggleDesc sets for true.
      */
     private var isDesc: Boolean = true


     var type = ""
     /**
      * Both dates default to today from TimeUtils.nowGTM8 and are sent as LocalDate.toString(),
      * which gives ISO yyyy-MM-dd text.
      */
     var beginDate: LocalDate = TimeUtils.nowGTM8()
     var endDate: LocalDate = TimeUtils.nowGTM8()


     val content = MutableLiveData<List<VisitPlanCompletionRate>>()
     val hasNext = MutableLiveData<Boolean>()

     val sortName = MutableLiveData<String>()
     val sortIcon = MutableLiveData<Int>()

     val chartData =
        MutableLiveData<Array<Pair<String, Float>>>()

    /**
     * Page 1 is the first page. A refresh resets it to 1 and a load-more increments it before the
     * request is sent.
     */
    private var pageIndex = 1


    fun getPlanCompleteRate(
        isRefresh: Boolean = true,
        isGlobal: Boolean = true) {
            viewModelScope.launch {
                if (isRefresh) {
                    pageIndex = 1
                } else {
                    pageIndex++
                }
                // isGlobal lets a load-more or pull-to-refresh run without the full-screen loading
                // indicator.
                globalLoading.value = isGlobal
               val result =  RetrofitServiceImpl.getVisitPlanCompletionRate(
                    GetVisitPlanCompletionRateIn(
                    beginDate.toString(),
                    endDate.toString(),
                    pageIndex,isDesc))
                if (result.isSuccess){
                    refreshUiData(isRefresh, result.getOrNull()!!.data)
                }
                // On failure the list is marked as having no next page. A refresh also resets the
                // chart to 0/100 and empties the list, so stale rows are not shown.
                result.onFailure {
                  tips.value = it.message?:""
                    hasNext.value = false
                    if (isRefresh){
                        chartData.value = arrayOf(Pair("计划已拜访客户数", 0f),Pair("计划未拜访客户数",100f))
                        content.value = listOf()
                    }
                }
                // These flags are cleared after both success and failure, so every loading
                // indicator stops.
                refreshing.value = false
                globalLoading.value = false
                loading.value = false
           }
    }

    /**
     * Changing the order invalidates the loaded pages, so the default refresh reloads from page 1.
     */
    fun toggleDesc() {
        isDesc = !isDesc
        when(isDesc){
            true -> {
                sortName.value = StringUtils.getString(
                    R.string.reverse_order)
                sortIcon.value = R.mipmap.icon_order
            }
            false -> {
                sortName.value = StringUtils.getString(
                    R.string.positive_sequence)
                sortIcon.value = R.mipmap.icon_reverse
            }
        }
        getPlanCompleteRate()
    }

    private fun refreshUiData(isRefresh: Boolean = true,data: VisitPlanCompletionRateRv?) {
        handleResult(isRefresh, data)
        if (isRefresh){
            // chart shows completed / uncompleted shares in percent; falls back to 0/100 without a total
            chartData.value =
                if (data == null || data.totalCount.compareTo(java.math.BigDecimal.ZERO) == 0) arrayOf(
                    Pair(
                        "计划已拜访客户数", 0f), Pair("计划未拜访客户数", 100f)
                ) else
                    arrayOf(
                    Pair("计划已拜访",
                        data.completedCount.divideSafety(data.totalCount, 4)
                            .multiply(java.math.BigDecimal(100)).toFloat()),
                    Pair("计划未拜访",
                        data.unCompletedCount.divideSafety(data.totalCount, 4)
                            .multiply(java.math.BigDecimal(100)).toFloat())
                )
        }
        // A null payload counts as having no further pages.
        hasNext.value = data?.hasNextPage ?:false
    }

    /**
     * A refresh replaces the list. A load-more appends to a copy of the current list, so observers
     * receive a new list instance.
     */
    private  fun handleResult(isRefresh: Boolean, data: VisitPlanCompletionRateRv?) {
        val result = if (isRefresh) {
            mutableListOf()
        } else {
            content.value?.toMutableList() ?: mutableListOf()
        }
        result.addAll(
            data?.content ?: listOf()
        )
            content.value = result
    }

}
