/*
 * Holds the state of a visit plan screen. The plan type filter, the startDate–endDate week and
 * searchDate feed two network calls: one returns an isPlan flag per entry for the week, and the
 * other returns the plan data for the search date. Results are posted to LiveData fields, and any
 * exception message is posted to tips. Each public loader launches in viewModelScope, sets
 * globalLoading, awaits its suspend calls in order, and then clears every loading flag.
 */
package com.tornevio.sqeasysaler.businessman.ui.visit.plan

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.StringUtils
import com.tornevio.modulebase.utils.TimeUtils
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.modulecomponent.widget.dialog.CommonFullScreenSelectDialog
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.model.entity.VisitPlanEntity
import com.tornevio.sqeasysaler.businessman.model.`in`.GetIsHaveVisitPlanIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetVisitPlanDetailIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetVisitPlanIn
import com.tornevio.sqeasysaler.businessman.model.rv.GetIsHaveVisitPlanRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetVisitPlanRv
import com.tornevio.sqeasysaler.businessman.model.rv.VisitPlan
import com.tornevio.sqeasysaler.businessman.model.rv.VisitPlanData
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import kotlinx.coroutines.launch

/**
 * description: 拜访计划
 */
class VisitPlanViewModel : BaseViewModel() {

    val tips = MutableLiveData<String>()

    /**
     * Index order matters: planType starts at index 1. Each id is sent as the request type and
     * selects the branch in updatePlanTypeAndCount.
     */
    val visitPlanTypeList = listOf(
            CommonFullScreenSelectDialog.Model(text = StringUtils.getString(R.string.visit_plan_type_all), isSelect = false, id = 0),
            CommonFullScreenSelectDialog.Model(text = StringUtils.getString(R.string.visit_plan_type_i_charge), isSelect = true, id = 1),
            CommonFullScreenSelectDialog.Model(text = StringUtils.getString(R.string.visit_plan_type_i_create), isSelect = false, id = 2)
    )

    /**
     * startDate and endDate span Monday to Sunday of the current week from nowGTM8, and they are
     * sent as strings through toString.
     */
    var startDate = TimeUtils.getWeekMonday(TimeUtils.nowGTM8())

    var endDate = TimeUtils.getSunday(TimeUtils.nowGTM8())

    var searchDate = TimeUtils.nowGTM8()

    /**
     * Starts on the entry with id 1, which is the only entry built with isSelect true.
     */
    private var planType = visitPlanTypeList[1]

    val planTypeTitle = MutableLiveData<String>()

    val isPlanList = MutableLiveData<List<Boolean>>()

    val planData = MutableLiveData<VisitPlanData>()

    val planTypeAndCount = MutableLiveData<String>()

    /**
     * Both calls run one after another in a single coroutine, so the plan list loads after the
     * week check and loading is cleared only once both have finished.
     */
    fun getAllData() {
        viewModelScope.launch {
            globalLoading.value = true
            getIsHaveVisit()
            getVisitPlan()
            handlerResultAfter()
        }
    }

    fun updatePlanTypeAndCount(updatePlanType: CommonFullScreenSelectDialog.Model = planType) {
        planType = updatePlanType
        planTypeTitle.value = updatePlanType.text
        when (updatePlanType.id) {
            0 -> {
                planTypeAndCount.value = "${StringUtils.getString(R.string.visit_plan_type_all)}（${planData.value?.count ?: 0}）"
            }
            1 -> {
                planTypeAndCount.value = "${StringUtils.getString(R.string.visit_plan_type_i_charge)}（${planData.value?.count ?: 0}）"
            }
            2 -> {
                planTypeAndCount.value = "${StringUtils.getString(R.string.visit_plan_type_i_create)}（${planData.value?.count ?: 0}）"
            }
        }

    }

    fun getWeekVisitIsExist() {
        viewModelScope.launch {
            globalLoading.value = true
            getIsHaveVisit()
            handlerResultAfter()
        }
    }

    /**
     * Passing isGlobal as false reloads the list without raising globalLoading.
     */
    fun getVisitPlanList(isGlobal: Boolean = true) {
        viewModelScope.launch {
            globalLoading.value = isGlobal
            getVisitPlan()
            handlerResultAfter()
        }
    }

    /**
     * Resets all three flags, whichever one the caller raised.
     */
    private fun handlerResultAfter() {
        refreshing.value = false
        loading.value = false
        globalLoading.value = false
    }

    private suspend fun getIsHaveVisit() {
        RetrofitServiceImpl.getIsHaveVisitPlan(
                request = GetIsHaveVisitPlanIn(
                        type = planType.id,
                        beginDate = startDate.toString(),
                        endDate = endDate.toString()
                )
        ).apply {
            // A null data leaves isPlanList unchanged, a null dataList posts an empty list, and a
            // null isPlan maps to false.
            if (isSuccess) {
                (getOrNull() as GetIsHaveVisitPlanRv).data?.let { data ->
                    isPlanList.value = (data.dataList ?: emptyList()).map {
                        it.isPlan ?: false
                    }
                }
            }
            // This is checked separately from isSuccess. A null message posts an empty string.
            exceptionOrNull()?.let {
                tips.value = it.message ?: ""
            }
        }
    }

    private suspend fun getVisitPlan() {
        RetrofitServiceImpl.getVisitPlan(
                request = GetVisitPlanIn(
                        type = planType.id,
                        date = searchDate.toString(),
                        0,
                        0,
                        0
                )
        ).apply {
            if (isSuccess) {
                (getOrNull() as GetVisitPlanRv).data?.apply {
                    formatTime(this)
                }
            }
            exceptionOrNull()?.let {
                tips.value = it.message ?: ""
            }
        }
    }

    private fun formatTime(data: VisitPlanData) {
        // Rewrites beginDate and endDate in place as month-day strings before posting. A null date
        // is parsed from an empty string.
        data.content?.onEach {
            it.beginDate = TimeUtils.toLocalDateTime(it.beginDate ?: "").toString("MM-dd")
            it.endDate = TimeUtils.toLocalDateTime(it.endDate ?: "").toString("MM-dd")
        }

        planData.value = data

        // Must follow the planData assignment so the label reads the new count.
        updatePlanTypeAndCount()
    }

    fun modelToEntity(model: VisitPlan): VisitPlanEntity {
        // Builds the entity from the first value of ALL_CUSTOMER, converted to Int, and the plan
        // id.
        return VisitPlanEntity(GetVisitPlanDetailIn.ALL_CUSTOMER.first.toInt(), model.id)
    }


}
