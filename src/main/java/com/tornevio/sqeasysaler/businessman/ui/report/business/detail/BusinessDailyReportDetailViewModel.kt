/*
 * Loads paged detail rows for one business daily report entry and exposes them to the screen
 * through LiveData. A caller first passes the report parameters to checkArgs, which stores them
 * and fills the title fields. getOrderList then picks one of four RetrofitServiceImpl endpoints by
 * the entry's groupType, sends the stored filters with the current page, and hands the returned
 * rows to handleResult. A refresh restarts at page 1 and replaces the list, while a later call
 * fetches the next page and appends to it; errors go to tips.
 */
package com.tornevio.sqeasysaler.businessman.ui.report.business.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.sqeasysaler.businessman.model.entity.GetBusinessDailyReportDetailEntity
import com.tornevio.sqeasysaler.businessman.model.`in`.GetBusinessDailyReportDetailByAccountIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetBusinessDailyReportDetailByFundingSummaryIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetBusinessDailyReportDetailBySalesSummaryIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetBusinessDailyReportDetailByVisitSaleSummaryIn
import com.tornevio.sqeasysaler.businessman.model.rv.BusinessDailyReportDetail
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import kotlinx.coroutines.launch

class BusinessDailyReportDetailViewModel: BaseViewModel() {

    /**
     * Receives a message when parameters are missing or a request fails, so the screen can show it
     * to the user.
     */
    val tips = MutableLiveData<String>()

    val typeName = MutableLiveData<String>()
    val summary = MutableLiveData<String>()
    /**
     * Set from the server's hasNextPage flag on each successful request, and false when that flag
     * is absent.
     */
    val hasNext = MutableLiveData<Boolean>()

    val orderList = MutableLiveData<List<BusinessDailyReportDetail>>()
    var hasTitleTotal = MutableLiveData<Boolean>()

    /**
     * Stays null until checkArgs runs, so getOrderList only posts a tip and returns if it is
     * called first.
     */
    private var entity: GetBusinessDailyReportDetailEntity? = null

    private var pageIndex = 1
    private val pageSize = 20

    /**
     * 接收传参
     */
    fun checkArgs(argument: GetBusinessDailyReportDetailEntity){
        entity = argument

        typeName.value = entity?.typeName ?: ""
        summary.value = entity?.summary ?: ""
        // The title total shows for every type except -1, so type 3 gives true and type -1 gives
        // false.
        hasTitleTotal.value = entity?.type!=-1
    }

    /**
     * 单据详情报表
     */
    fun getOrderList(refresh: Boolean = true, global: Boolean = true) {

        if(entity == null){
            tips.setValue("数据缺失，请返回重进")

            return
        }

        viewModelScope.launch {
            globalLoading.value = global
            // A refresh always restarts at page 1, while loading more moves one page ahead, so
            // page 2 becomes 3.
            if(refresh){
                pageIndex = 1
            }else{
                pageIndex++
            }
            // 服务接口直接返回 Result
            val result = when(entity?.groupType){
                0 -> {
                    RetrofitServiceImpl.getBusinessDailyReportDetailByAccount(
                        GetBusinessDailyReportDetailByAccountIn(
                            startDate = entity?.startDate ?: "",
                            endDate = entity?.endDate ?: "",
                            accountID = entity?.accountID.orZero(),
                            eTypeIDs = entity?.eTypeIDs ?: emptyList(),
                            accoutIDs = entity?.accoutIDs ?: emptyList(),
                            departmentIDs = entity?.departmentIDs ?: emptyList(),
                            pageIndex = pageIndex,
                            pageSize = pageSize
                        )
                    )
                }
                1 -> {
                    RetrofitServiceImpl.getBusinessDailyReportDetailBySalesSummary(
                        GetBusinessDailyReportDetailBySalesSummaryIn(
                            startDate = entity?.startDate ?: "",
                            endDate = entity?.endDate ?: "",
                            type = entity?.type.orZero(),
                            eTypeIDs = entity?.eTypeIDs ?: emptyList(),
                            accoutIDs = entity?.accoutIDs ?: emptyList(),
                            departmentIDs = entity?.departmentIDs ?: emptyList(),
                            pageIndex = pageIndex,
                            pageSize = pageSize
                        )
                    )
                }
                2 -> {
                    RetrofitServiceImpl.getBusinessDailyReportDetailByFundingSummary(
                        GetBusinessDailyReportDetailByFundingSummaryIn(
                            startDate = entity?.startDate ?: "",
                            endDate = entity?.endDate ?: "",
                            type = entity?.type.orZero(),
                            eTypeIDs = entity?.eTypeIDs ?: emptyList(),
                            accoutIDs = entity?.accoutIDs ?: emptyList(),
                            departmentIDs = entity?.departmentIDs ?: emptyList(),
                            pageIndex = pageIndex,
                            pageSize = pageSize
                        )
                    )
                }
                3 -> {
                    RetrofitServiceImpl.getBusinessDailyReportDetailByVisitSaleSummary(
                        GetBusinessDailyReportDetailByVisitSaleSummaryIn(
                            startDate = entity?.startDate ?: "",
                            endDate = entity?.endDate ?: "",
                            type = entity?.type ?: 0,
                            eTypeIDs = entity?.eTypeIDs ?: emptyList(),
                            departmentIDs = entity?.departmentIDs ?: emptyList(),
                            pageIndex = pageIndex,
                            pageSize = pageSize
                        )
                    )
                }
                else -> {
                    // An unknown groupType sends no request and only clears the loading
                    // indicators.
                    globalLoading.value = false
                    refreshing.value = false
                    loading.value = false
                    return@launch
                }
            }
            // result is a Kotlin Result, so exactly one of the two branches below runs.
            result.getOrNull()?.let {
                hasNext.value = it.data?.hasNextPage ?: false

                handleResult(refresh, it.data?.content)
            }
            result.exceptionOrNull()?.let {
                // Steps back after a failed load-more, so the next attempt asks for the same page
                // again: 3 fails and becomes 2, and the retry asks for 3.
                if (!refresh) pageIndex--
                tips.value = it.message ?: ""
            }

            // Clears all three indicators after both success and failure, so whichever one the
            // screen showed is hidden.
            globalLoading.value = false
            refreshing.value = false
            loading.value = false
        }
    }

    /**
     * Builds a fresh list and assigns it, so observers receive a new value instead of a mutated
     * one.
     */
    private fun handleResult(refresh: Boolean, data:List<BusinessDailyReportDetail>?) {
        // A refresh starts empty and drops the old rows, while load-more copies them: 20 existing
        // rows plus 15 new ones gives 35.
        val list = if(refresh) mutableListOf() else {
            orderList.value.orEmpty().toMutableList()
        }
        // A null page adds nothing, so the list stays as it was except after a refresh, which
        // empties it.
        list.addAll(data.orEmpty())
        orderList.value = list
    }

}
