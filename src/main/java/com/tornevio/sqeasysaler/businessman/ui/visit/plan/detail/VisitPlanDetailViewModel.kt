/*
 * Loads a visit plan's detail page by page and exposes it to the screen as LiveData. checkArgument
 * has to run before getVisitPlanDetail so that the request carries the passed plan's id, while
 * visitType chooses which customers the request asks for. Each fetch moves pageIndex and calls
 * RetrofitServiceImpl.getVisitDetail. On success, refreshUiData rewrites the header texts, the
 * customer list and progressRate, and getProgressRatePercent turns progressRate into a percent
 * string.
 */
package com.tornevio.sqeasysaler.businessman.ui.visit.plan.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tornevio.modulebase.ext.divideSafety
import com.tornevio.modulebase.utils.TimeUtils
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.sqeasysaler.businessman.model.entity.VisitPlanEntity
import com.tornevio.sqeasysaler.businessman.model.`in`.GetVisitPlanDetailIn
import com.tornevio.sqeasysaler.businessman.model.rv.PatrolCustomerModel
import com.tornevio.sqeasysaler.businessman.model.rv.VisitDetailInfo
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import kotlinx.coroutines.launch
import java.math.BigDecimal

class VisitPlanDetailViewModel : BaseViewModel() {
    /**
     * Receives the failure message of a fetch, or an empty string when the error has none.
     */
    val tips = MutableLiveData<String>()

    // 传递过来的拜访计划
    private var entity: VisitPlanEntity =
        VisitPlanEntity(GetVisitPlanDetailIn.ALL_CUSTOMER.first, 0)

    // 计划名称
    val planName = MutableLiveData<String>()
    // 执行周期
    val planCycle = MutableLiveData<String>()
    // 拜访计划数量 XX家
    val planQty = MutableLiveData<String>()
    // 已拜访数量
    val visitedQty = MutableLiveData<String>()
    // 未拜访数量
    val noVisitQty = MutableLiveData<String>()

    // 负责人
    val liableName = MutableLiveData<String>()

    // 计划说明
    val description = MutableLiveData<String>()

    // 客户列表
    val contentList = MutableLiveData<List<PatrolCustomerModel>>()

    // 外界监听是否有下页用
    val hasNextPage = MutableLiveData<Boolean>()

    // 完成率 Pair<第一个参数已完成数量,总数量>
    val progressRate = MutableLiveData<Pair<Int, Int>>()

    // 要获取第几页
    private var pageIndex = 1

    // 选择的拜访类型
    var visitType = GetVisitPlanDetailIn.ALL_CUSTOMER.first

    val selectVisitTypeList: MutableLiveData<List<Pair<Int, String>>> = MutableLiveData()

    /**
     * A null argument keeps the current entity, which at first is the default built in the field
     * initializer.
     */
    fun checkArgument(entity: VisitPlanEntity?) {
        entity?.let {
            this.entity = it
        }
    }

    /**
     * Publishes the four filter choices in this order, as pairs whose first value is a type code
     * of the same kind visitType holds.
     */
    fun initSelectVisitTypeList() {
        selectVisitTypeList.value = listOf(
            GetVisitPlanDetailIn.ALL_CUSTOMER,
            GetVisitPlanDetailIn.VISITED_CUSTOMER,
            GetVisitPlanDetailIn.UNVISITED_CUSTOMER,
            GetVisitPlanDetailIn.VISITING_CUSTOMER
        )
    }

    // 获取拜访计划详情
    fun getVisitPlanDetail(isRefresh: Boolean = true, isGlobal: Boolean = true) {
        // pageIndex is moved before the request is built. A refresh therefore always asks for page
        // 1, and a load-more asks for the page after the last one requested.
        viewModelScope.launch {
            globalLoading.value = isGlobal
            if (isRefresh) {
                pageIndex = 1
            } else {
                pageIndex ++
            }
            val param = GetVisitPlanDetailIn(
                type = visitType,
                planId = entity.id,
                pageIndex = pageIndex
            )
            val result = RetrofitServiceImpl.getVisitDetail(param)
            result.onSuccess {
                hasNextPage.value = it.data?.hasNextPage ?: false
                refreshUiData(it.data, isRefresh)
            }
            result.onFailure {
                // Rolls back the increment so the next load-more asks for the same page again; a
                // refresh needs no rollback since it restarts at 1.
                if (!isRefresh) pageIndex--
                tips.value = it.message ?: ""
            }
            // Reached after either outcome, so all three indicators are cleared even when the
            // request fails.
            refreshing.value = false
            loading.value = false
            globalLoading.value = false
        }
    }

    /**
     * Each field falls back to empty text or zero when data is null.
     */
    private fun refreshUiData(data: VisitDetailInfo?, isRefresh: Boolean) {
        planName.value = data?.name ?: ""
        planCycle.value = "${TimeUtils.toLocalDateTime(data?.beginDate ?: "")
            .toString("MM-dd")}~${TimeUtils.toLocalDateTime(data?.endDate ?: "")
            .toString("MM-dd")}"
        planQty.value = "计划:${data?.planCount ?: 0}家"
        visitedQty.value = "已拜访:${data?.patroledCount ?: 0}家"
        noVisitQty.value = "未拜访:${data?.unPatroledCount ?: 0}家"
        liableName.value = data?.liableName ?: ""
        description.value = data?.description ?: ""
        // A refresh replaces the list; a load-more adds its page to it.
        contentList.value = (if (isRefresh) listOf() else contentList.value.orEmpty()) + (data?.content ?: listOf())
        // The total is visited plus unvisited, e.g. 3 visited and 5 unvisited gives Pair(3, 8). A
        // missing unvisited count counts as 100, so null data gives Pair(0, 100).
        progressRate.value = Pair(
            data?.patroledCount ?: 0,
            (data?.unPatroledCount ?: 100) + (data?.patroledCount ?: 0))
    }

    // 完成率 保留2位小数
    fun getProgressRatePercent(): String {
        // Before any fetch, progressRate is null and both counts fall back to 0.
        val patroledCount: Int = progressRate.value?.first ?: 0
        val planCount: Int = progressRate.value?.second ?: 0
        val rate = BigDecimal(patroledCount).divideSafety(BigDecimal(planCount), 2)
        return "${(rate.toFloat() * 100).toInt()}%"
    }
}
