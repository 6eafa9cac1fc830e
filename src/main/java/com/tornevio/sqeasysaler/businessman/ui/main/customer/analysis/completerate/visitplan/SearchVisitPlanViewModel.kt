/*
 * Loads visit plans for eTypeId between beginDate and endDate page by page, and publishes them to
 * the UI. getVisitPlanRecord moves pageIndex before each request. On success it stores hasNext and
 * hands the page to handleVisitPlan, which shortens the dates and posts the merged list to
 * planData. On failure it posts the error message to tips.
 */
package com.tornevio.sqeasysaler.businessman.ui.main.customer.analysis.completerate.visitplan

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tornevio.modulebase.utils.TimeUtils
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.sqeasysaler.businessman.model.entity.VisitPlanEntity
import com.tornevio.sqeasysaler.businessman.model.`in`.GetSearchVisitPlanIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetVisitPlanDetailIn
import com.tornevio.sqeasysaler.businessman.model.rv.VisitPlan
import com.tornevio.sqeasysaler.businessman.model.rv.VisitPlanData
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import kotlinx.coroutines.launch

class SearchVisitPlanViewModel : BaseViewModel() {

    var eTypeId = 0

    val tips = MutableLiveData<String>()

    val planData = MutableLiveData<List<VisitPlan>>()

    val hasNext = MutableLiveData<Boolean>()

    //请求开始日期 结束日期
    var beginDate = TimeUtils.nowGTM8()

    var endDate = TimeUtils.nowGTM8()

    var pageIndex = 1 // 初始页码

    val pageSize = 20 // 每页请求数量

    /**
     * 按业务员和日期范围搜索拜访计划
     * @param [isRefresh] 是否刷新，
     * @param [isGlobal] 是否显示全局加载
     */
    fun getVisitPlanRecord(isRefresh: Boolean = false, isGlobal: Boolean = true) {
        viewModelScope.launch {
            globalLoading.value = isGlobal
            // A refresh restarts at page 1, while load-more advances first; with pages 1 and 2
            // loaded, the next call asks for page 3.
            if (isRefresh) pageIndex = 1 else pageIndex++
            RetrofitServiceImpl.getSearchVisitPlan(
                GetSearchVisitPlanIn(
                    eTypeId,
                    beginDate.toString(),
                    endDate.toString(),
                    pageIndex,
                    pageSize
                )
            ).onSuccess { p ->
                hasNext.value = p.data?.hasNextPage ?: false
                p.data?.let { handleVisitPlan(isRefresh, it) }
            }.onFailure {
                // Undo the load-more increment so a retry requests the same page again; a refresh
                // stays at 1.
                if (!isRefresh) pageIndex--
                tips.value = it.message ?: ""
            }
            // The loading flags are cleared after both success and failure.
            globalLoading.value = false
            loading.value = false
            refreshing.value = false

        }
    }

    //    处理拜访计划
    private fun handleVisitPlan(refresh: Boolean, it: VisitPlanData) {
        // A refresh starts from an empty list, and load-more copies the current list so the new
        // page is appended after it.
        val list = if (refresh) mutableListOf<VisitPlan>() else planData.value?.toMutableList()
            ?: mutableListOf()
        // Each plan's dates are rewritten in place to month-day form, such as "03-15".
        it.content?.forEach { visitPlan ->
            visitPlan.beginDate = TimeUtils.toLocalDateTime(visitPlan.beginDate ?: "").toString("MM-dd")
            visitPlan.endDate = TimeUtils.toLocalDateTime(visitPlan.endDate ?: "").toString("MM-dd")
        }
        // Null content adds nothing, but planData is still posted again.
        list.addAll(it.content ?: listOf())
        planData.value = list
    }

    fun modelToEntity(model: VisitPlan): VisitPlanEntity {
        return VisitPlanEntity(
            GetVisitPlanDetailIn.ALL_CUSTOMER.first, model.id
        )
    }



}
