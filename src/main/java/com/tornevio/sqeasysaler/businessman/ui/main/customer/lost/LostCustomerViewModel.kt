/*
 * Loads, page by page, the customer labels that contain customers not contacted for a chosen
 * number of days, and exposes the results through LiveData. checkArgs should run before initData,
 * because initData reads initPeriod to build and preselect the day options. Each fetch goes
 * through getCustomerLabels. It sends the shared days, filterType, pageIndex and isStop values.
 * handleResult then routes the response either to labelList or, when selectLabelName is set, to
 * customerList. toggleDays and toggleFilterType change that shared state and refetch from page 1.
 */
package com.tornevio.sqeasysaler.businessman.ui.main.customer.lost

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.StringUtils
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.modulecomponent.widget.dialog.CommonFullScreenSelectDialog
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.model.entity.SelectCustomerTypeEntity
import com.tornevio.sqeasysaler.businessman.model.`in`.GetSelectCustomerLabelIn
import com.tornevio.sqeasysaler.businessman.model.rv.Customer
import com.tornevio.sqeasysaler.businessman.model.rv.CustomerLabel
import com.tornevio.sqeasysaler.businessman.model.rv.CustomerLabels
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import kotlinx.coroutines.launch

class LostCustomerViewModel : BaseViewModel() {

    var selectLabelName: String? = null

    val tips = MutableLiveData<String>()
    /**
     * Sent as groupType on every fetch; toggleFilterType switches it between 0 and 1.
     */
    private var filterType = 0//0-按e型客户；1-按自定义标签

    /**
     * Sent as notContactDays; initData replaces it through toggleDays before the first fetch.
     */
    private var days: Int = 180
    val labelList = MutableLiveData<List<CustomerLabel>>()
    /**
     * Holds the last label list while a single label's customers are shown.
     */
    var tempLabelList = emptyList<CustomerLabel>()
    val customerList = MutableLiveData<List<Customer>>()
    val notContactDays =
        MutableLiveData<MutableList<CommonFullScreenSelectDialog.Model>>()//选择未联系天数
    val notContactDaysStr = MutableLiveData<String>()
    val notContactCustomerTotal = MutableLiveData<String>()

    /**
     * Reset to 1 on refresh, incremented for load-more, and rolled back when a load-more fails.
     */
    var pageIndex = 1
    /**
     * Stays -1 unless checkArgs copies it from the entity; it is passed to the request unchanged.
     */
    private var isStop = -1

    val filterTypeName = MutableLiveData<Pair<String, String>>()
    private var initPeriod = 30//默认天数

    /**
     * A null entity keeps the defaults, so isStop stays -1 and initPeriod stays 30.
     */
    fun checkArgs(entity: SelectCustomerTypeEntity?) {
        entity?.let { en ->
            isStop = en.isStop
            initPeriod = en.date
        }
    }

    fun initData() {
        val dataList = mutableListOf<CommonFullScreenSelectDialog.Model>()
        // Each pair becomes a model with first as its text and second as its id, which is the day
        // count.
        val list = GetSelectCustomerLabelIn.selectNotContactDaysList
            .map { CommonFullScreenSelectDialog.Model(it.first, false, it.second) }
        // 初始天数不在可选列表中时，插到列表最前面
        list.firstOrNull { t -> t.id == initPeriod }?.also {
            it.isSelect = true
        } ?: kotlin.run {
            dataList.add(
                CommonFullScreenSelectDialog.Model(
                    "${initPeriod}天",
                    true,
                    initPeriod
                )
            )
        }
        dataList += list
        notContactDays.value = dataList
        // The selected entry, whether it is a matched option or the inserted one, goes to
        // toggleDays, which sets days and the label text and starts the first fetch.
        dataList.find { it.isSelect }?.apply { toggleDays(this) }
            ?: run {
                days = 30
                notContactDaysStr.value = "${days}天"
                getCustomerLabels()
            }
    }

    fun getCustomerLabels(isRefreshing: Boolean = true, isGlobal: Boolean = true) {
        viewModelScope.launch {
            globalLoading.value = isGlobal
            if (isRefreshing) pageIndex = 1 else pageIndex++
            GetSelectCustomerLabelIn(
                notContactDays = days,
                groupType = filterType,
                pageIndex = pageIndex,
                isStop = isStop,
            ).let { RetrofitServiceImpl.getSelectCustomerLabel(it) }.onSuccess {
                handleResult(it.data)
            }.onFailure {
                tips.value = it.message.orEmpty()
                // Undoes the increment so a retry asks for the same page again.
                if (!isRefreshing) pageIndex--
            }
            // These flags are cleared after both success and failure.
            refreshing.value = false
            loading.value = false
            globalLoading.value = false
        }
    }

    private fun handleResult(other: CustomerLabels?) {
        // With no label name chosen, the results fill labelList. Otherwise the matching label's
        // customers with isNotContacted == 1 are shown. If no label has that name or it has no
        // customerInfos, labelList is filled instead.
        if (selectLabelName.isNullOrEmpty()) {
            labelList.value = other?.dataList ?: emptyList()
        } else {
            tempLabelList = other?.dataList ?: emptyList()
            other?.dataList?.firstOrNull { it.name == selectLabelName }?.customerInfos?.also {
                customerList.value = it.filter { c -> c.isNotContacted == 1 }
            } ?: run { labelList.value = other?.dataList ?: emptyList() }
        }
        // The count is appended only when totalNumber is non-zero; for example,
        // ontContactTotalNumber 3 yields the text followed by "(3家)".
        notContactCustomerTotal.value = "${StringUtils.getString(R.string.lost_customer_days)}${
            if (other?.totalNumber.orZero() != 0) "(${other?.ontContactTotalNumber.orZero()}家)"
            else ""
        }"
        // Recomputed from filterType on every result.
        if (filterType == 0) filterTypeName.value = StringUtils.getString(R.string.lost_customer_by_etype) to
                StringUtils.getString(R.string.label)
        else filterTypeName.value = StringUtils.getString(R.string.lost_customer_by_label) to
                StringUtils.getString(R.string.etype)
    }

    fun selectLabel(it: CustomerLabel) {
        // Keeps the current labels in tempLabelList before switching the view to one label's
        // customers.
        tempLabelList = labelList.value ?: emptyList()
        customerList.value = it.customerInfos?.filter { c -> c.isNotContacted == 1 } ?: emptyList()
    }

    fun toggleDays(day: CommonFullScreenSelectDialog.Model) {
        days = day.id
        notContactDaysStr.value = day.text
        getCustomerLabels()
    }

    /**
     * Flips the mode and refetches from page 1.
     */
    fun toggleFilterType() {
        if (filterType == 0) {
            filterTypeName.value = StringUtils.getString(R.string.lost_customer_by_etype) to
                    StringUtils.getString(R.string.label)
            filterType = 1
        } else {
            filterTypeName.value = StringUtils.getString(R.string.lost_customer_by_label) to
                    StringUtils.getString(R.string.etype)
            filterType = 0
        }
        getCustomerLabels()
    }
}
