/*
 * Backs a screen that builds a self-created visit plan for one date. Setting the date through
 * checkArgs or setPlanDate fetches that date's plan from RetrofitServiceImpl. The response is
 * cached in planCustomerData and flattened into customerForVisitPlan as status header rows
 * followed by customer rows. addCustomerToPlan builds a create request from that cache, filling
 * empty fields from user info and planTime, then refetches the plan. Results and errors reach the
 * view only through LiveData fields, and every network step runs in viewModelScope.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.visit.addplan

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.manager.UserInfoManager
import com.tornevio.modulebase.utils.TimeUtils
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.sqeasysaler.businessman.model.entity.AddCustomerToVisitPlanEntity
import com.tornevio.sqeasysaler.businessman.model.entity.AddVisitPlanEntity
import com.tornevio.sqeasysaler.businessman.model.entity.VisitPlanAddCustomerEntity
import com.tornevio.sqeasysaler.businessman.model.`in`.CreateSelfVisitPlanIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetSelfCreatePlanIn
import com.tornevio.sqeasysaler.businessman.model.`in`.PtrlPatrolPlan
import com.tornevio.sqeasysaler.businessman.model.`in`.PtrlPatrolPlanCustomer
import com.tornevio.sqeasysaler.businessman.model.rv.SelfCreatePlanRv
import com.tornevio.sqeasysaler.businessman.model.rv.SelfPatrolCustomerModel
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import kotlinx.coroutines.launch
import org.joda.time.LocalDate

class AddPlanForVisitCustomerViewModel : BaseViewModel() {

    companion object {
        /**
         * The two constants are the entries of moreMenuList.
         */
        const val ADD_CUSTOMER = "按客户"
        const val ADD_CUSTOMER_TO_PLAN = "按线路"
    }

    /**
     * Sent unchanged as lineID in every request that buildRequest makes.
     */
    var lineID = 0

    /**
     * Last plan returned for planTime. It is replaced only when a response carries data, so a
     * response without data keeps the previous plan. buildRequest and modelToCustomerSelectEntity
     * read ids and defaults from it.
     */
    private var planCustomerData: SelfCreatePlanRv? = null
    /**
     * Message text for the view: the date validation error, or a failure message, which is empty
     * when the exception has none.
     */
    val tips = MutableLiveData<String>()

    // 计划日期
    var planTime: LocalDate = TimeUtils.tomorrow
    /**
     * Display copy of planTime as yyyy-MM-dd, set only when setPlanDate accepts a date. planTime
     * itself starts as tomorrow.
     */
    val showPlanTimeStr = MutableLiveData<String>()

    /**
     * Mirrors the response's hasNextPage, and is false when the response has no data.
     */
    val hasNext = MutableLiveData<Boolean>()

    /**
     * Flat list for the adapter. Rows with viewType 0 are status headers that show a count, and
     * rows with viewType 1 each carry one customer in data.
     */
    val customerForVisitPlan =
        MutableLiveData<MutableList<AddPlanForVisitCustomerAdapter.CustomerForVisitPlan>>()
    /**
     * Set to true after a successful create so the view reloads.
     */
    val notifyRefresh = MutableLiveData<Boolean>() //刷新

    // 菜单 -- 列表
    val moreMenuList = mutableListOf<String>(ADD_CUSTOMER, ADD_CUSTOMER_TO_PLAN)

    //    初始化数据
    fun checkArgs(args: AddVisitPlanEntity?) {
        // Both branches go through setPlanDate, so the date check and the fetch also run on first
        // load.
        if (args == null) {
            // 1、设置计划时间 - 默认为明天
            setPlanDate(TimeUtils.tomorrow)
        } else {
            // 1、设置计划时间
            setPlanDate(args.planDate)
        }
    }

    //设置计划日期
    fun setPlanDate(date: LocalDate) {
        // A date earlier than the current GMT+8 date only posts a tip. planTime, the shown string
        // and the list all stay unchanged.
        if (date.compareTo(TimeUtils.nowGTM8()) < 0) {
            tips.value = "计划时间不能早于当前时间"
            return
        }
        this.planTime = date
        showPlanTimeStr.value = date.toString("yyyy-MM-dd")
        //重新获取计划对应的数据
        getVisitPlanCustomerData(isGlobal = true)
    }

    fun initData() {
        // Toggles only the global loading flag, unlike getVisitPlanCustomerData, which also clears
        // refreshing and loading.
        viewModelScope.launch {
            globalLoading.value = true
            getVisitPlanData()
            globalLoading.value = false
        }

    }

    /**
     * With isRefresh true the list is rebuilt from the response alone, and with false the response
     * is appended to the customers already shown. All three flags are cleared after the fetch,
     * whether it succeeded or failed.
     */
    fun getVisitPlanCustomerData(isRefresh: Boolean = true, isGlobal: Boolean = false) {
        viewModelScope.launch {
            globalLoading.value = isGlobal
            getVisitPlanData(isRefresh)
            globalLoading.value = false
            refreshing.value = false
            loading.value = false
        }
    }

    //获取自建线路对应的客户
    private suspend fun getVisitPlanData(isRefresh: Boolean = true) {
        // The plan is looked up by planTime formatted as yyyy-MM-dd.
        val up_DownTime = planTime.toString("yyyy-MM-dd")
        val params = GetSelfCreatePlanIn(up_DownTime)
        RetrofitServiceImpl.getSelfCreateVisitPlanCustomer(params).onSuccess {
            hasNext.value = it.data?.hasNextPage ?: false
            it.data?.let { data -> planCustomerData = data }
            // handleResult returns at once on null data, so the list keeps its old rows.
            handleResult(it.data, isRefresh)
        }.onFailure {
            tips.value = it.message ?: ""
        }
    }

    private fun handleResult(result: SelfCreatePlanRv?, isRefresh: Boolean) {
        if (result == null) {
            return
        }
        val data = mutableListOf<AddPlanForVisitCustomerAdapter.CustomerForVisitPlan>()
        // On a load-more, customers are recovered from the current rows by keeping those with
        // non-null data, which drops the header rows before the merge.
        val groupList = (if (isRefresh) {
            mutableListOf<SelfPatrolCustomerModel?>()
        } else {
            customerForVisitPlan.value?.filter {
                it.data != null
            }?.map {
                it.data
            }?.toMutableList() ?: mutableListOf<SelfPatrolCustomerModel?>()
        }).also {
            it.addAll(result.content ?: emptyList())
        }.groupBy {
            it?.status
        }

        // Example: statuses [0, 0, 2] give a header with count 2 and two rows, then a header with
        // count 1 and one row. Status 1 has no group, so it gets no header at all.
        for (i in 0..2) {
            val item = groupList[i] ?: continue
            item.let {
                data.add(
                    element = AddPlanForVisitCustomerAdapter.CustomerForVisitPlan(
                        viewType = 0,
                        name = when (i) {
                            0 -> "未拜访（${item.size}）"
                            1 -> "已拜访（${item.size}）"
                            2 -> "已取消（${item.size}）"
                            else -> ""
                        }
                    )
                )
            }


            for (d in item) {
                data.add(
                    element = AddPlanForVisitCustomerAdapter.CustomerForVisitPlan(
                        viewType = 1,
                        data = d
                    )
                )
            }
        }

        customerForVisitPlan.value = data
    }

    //计划中选中的客户
    fun modelToCustomerSelectEntity(): AddCustomerToVisitPlanEntity {
        // Returns the cached plan id, or 0 when no plan has been loaded.
        return planCustomerData?.run {
            AddCustomerToVisitPlanEntity(
                planCustomerData?.id.orZero()
            )
        } ?: AddCustomerToVisitPlanEntity(0)
    }

    // 批量添加客户 - 创建计划
    fun addCustomerToPlan(selectCustomerToPlanEntity: VisitPlanAddCustomerEntity? = null) {
        viewModelScope.launch {
            // The request is built from the cache as it stands when this is called.
            val params = buildRequest(selectCustomerToPlanEntity)

            globalLoading.value = true
            // On success the plan is refetched with isRefresh true in the same coroutine, before
            // the flags are set, so the list shows the saved plan.
            RetrofitServiceImpl.createSelfVisitPlan(params).onSuccess {
                //刷新计划客户数据
                getVisitPlanData()
                hasUpdateVisitPlan = true
                notifyRefresh.value = true
            }.exceptionOrNull()?.let {
                tips.value = it.message ?: ""
            }

            globalLoading.value = false
        }
    }

    private fun buildRequest(selectCustomerToPlanEntity: VisitPlanAddCustomerEntity?): CreateSelfVisitPlanIn {
        // 修改and创建计划到后台
        val id = planCustomerData?.id ?: 0
        // An empty plan name is replaced by the user's name, then planTime as a four-digit month
        // and day, then a fixed suffix.
        val name = planCustomerData?.name.orEmpty().ifEmpty {
            (UserInfoManager.userInfo?.name ?: "") + planTime.toString("MMdd") + "自建计划"
        }
        val description = planCustomerData?.description.orEmpty()
        // A zero or absent responsible id or creator id falls back to the user's workEID, which is
        // itself 0 when there is no user info.
        val liableID = if (planCustomerData?.liableID.orZero() == 0) {
            UserInfoManager.userInfo?.workEID.orZero()
        } else {
            planCustomerData?.liableID.orZero()
        }
        val createrID = if (planCustomerData?.createrID.orZero() == 0) {
            UserInfoManager.userInfo?.workEID.orZero()
        } else {
            planCustomerData?.createrID.orZero()
        }
        // An empty begin date and an empty end date both become planTime, which makes a one-day
        // plan.
        val beginDate = planCustomerData?.beginDate.orEmpty().ifEmpty {
            planTime.toString("yyyy-MM-dd")
        }
        val endDate = planCustomerData?.endDate.orEmpty().ifEmpty {
            planTime.toString("yyyy-MM-dd")
        }
        // Counts and the period are copied from the cache, or are 0 when no plan is cached.
        val planCount = planCustomerData?.planCount.orZero()
        val patroledCount = planCustomerData?.patroledCount.orZero()
        val unPatroledCount = planCustomerData?.unPatroledCount.orZero()
        val periodDays = planCustomerData?.periodDays.orZero()
        val plan = PtrlPatrolPlan(
            id = id,
            name = name,
            description = description,
            liableID = liableID,
            createrID = createrID,
            beginDate = beginDate,
            endDate = endDate,
            planCount = planCount,
            patroledCount = patroledCount,
            unPatroledCount = unPatroledCount,
            periodDays = periodDays,
            isSelfBuild = 1
        )

        val ptrlPatrolPlanCustomers = mutableListOf<PtrlPatrolPlanCustomer>()
        // Each selected customer is paired with its index in the selection. A null selection sends
        // an empty customer list.
        selectCustomerToPlanEntity?.also { customerData ->
            customerData.customerData.indices.forEach { i ->
                val customerId = customerData.customerData[i].customerId
                ptrlPatrolPlanCustomers += PtrlPatrolPlanCustomer(i, customerId)
            }
        }

        // lastPatrolPlanID repeats the plan id, which is 0 when no plan is cached.
        val params = CreateSelfVisitPlanIn(
            lineID = lineID,
            lastPatrolPlanID = id,
            ptrlPatrolPlan = plan,
            ptrlPatrolPlanCustomerS = ptrlPatrolPlanCustomers
        )
        return params
    }

    // 需不需要更新拜访计划
    var hasUpdateVisitPlan = true
}
