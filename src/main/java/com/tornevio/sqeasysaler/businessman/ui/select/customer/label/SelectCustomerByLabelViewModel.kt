/*
 * Backs a screen that picks customers by label, filtered by how many days they have gone without
 * contact. initData builds the day options and starts the first fetch, toggleDays changes the day
 * count and refetches, and getCustomerLabels loads one page of labels from the service. When
 * selectLabelName is set, a fetch publishes that label's uncontacted customers instead of the
 * label list. checkArgs must run before the first fetch, or requests carry the default stop flag.
 */
package com.tornevio.sqeasysaler.businessman.ui.select.customer.label

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.modulecomponent.widget.dialog.CommonFullScreenSelectDialog
import com.tornevio.sqeasysaler.businessman.model.entity.SelectCustomerTypeEntity
import com.tornevio.sqeasysaler.businessman.model.`in`.GetSelectCustomerLabelIn
import com.tornevio.sqeasysaler.businessman.model.rv.Customer
import com.tornevio.sqeasysaler.businessman.model.rv.CustomerLabel
import com.tornevio.sqeasysaler.businessman.model.rv.GetSelectCustomerLabelRv
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import kotlinx.coroutines.launch

class SelectCustomerByLabelViewModel : BaseViewModel() {
    val tips = MutableLiveData<String>()
    private var days = 180
    val labelList = MutableLiveData<List<CustomerLabel>>()
    var tempLabelList = listOf<CustomerLabel>()
    var selectLabelName: String? = null
    val customerList = MutableLiveData<List<Customer>>()

    //分页请求
    var pageIndex = 1//首页为1

    val missingDays =
        MutableLiveData<List<CommonFullScreenSelectDialog.Model>>()

    val notContactDaysStr = MutableLiveData<String>()
    /**
     * Stays -1 until checkArgs copies the entity's value; a null entity leaves it unchanged.
     */
    private var isStop = -1

    fun checkArgs(entity: SelectCustomerTypeEntity?) {
        entity?.let { isStop = it.isStop }
    }


    /**
     * 第一次刷新
     */
    fun initData() {
        // An option starts selected only when its second value is 30, and that second value
        // becomes the option id later used as days.
        missingDays.value =
            GetSelectCustomerLabelIn.selectNotContactDaysList.map {
                CommonFullScreenSelectDialog.Model(
                    it.first, it.second == 30,
                    it.second
                )
            }
        val model = missingDays.value?.firstOrNull { it.isSelect }
        if (null != model) {
            toggleDays(model)
        } else {
            days = 30
            notContactDaysStr.value = "${days}天"
            getCustomerLabels()
        }

    }


    fun getCustomerLabels(
        isRefreshing: Boolean = true,
        isGlobal: Boolean = true
    ) {
        viewModelScope.launch {
            globalLoading.value = isGlobal
            if (isRefreshing) {
                pageIndex = 1
            } else {
                // A load-more failure below decrements this again, so a retry asks for the same
                // page.
                pageIndex++
            }
            val getSelectCustomerLabelIn = GetSelectCustomerLabelIn(days, 0, pageIndex, isStop)
            val result = RetrofitServiceImpl.getSelectCustomerLabel(getSelectCustomerLabelIn)
            val getSelectCustomerLabelRv: GetSelectCustomerLabelRv? = result.getOrNull()
            if (null != getSelectCustomerLabelRv) {
                // Without a chosen label the whole page goes to labelList; with one, only the
                // label whose name matches is used, and a missing label yields an empty customer
                // list.
                if (selectLabelName.isNullOrEmpty()) {
                    labelList.value = getSelectCustomerLabelRv.data?.dataList ?: emptyList()
                } else {
                    tempLabelList = getSelectCustomerLabelRv.data?.dataList ?: emptyList()
                    customerList.value =
                            getSelectCustomerLabelRv
                                .data
                                ?.dataList
                                ?.firstOrNull { it.name == selectLabelName }
                                ?.customerInfos
                                ?.filter { it.isNotContacted == 1 }?:listOf()
                }
            }

            result.exceptionOrNull()?.let {
                tips.value = it.message ?: ""
                if (!isRefreshing) {//外层加载更多
                    pageIndex--
                }
            }

            // Cleared on success and failure alike, so the spinners always stop.
            refreshing.value = false
            loading.value = false
            globalLoading.value = false

        }
    }


    //标签选中
    fun selectLabel(it: CustomerLabel) {
        // Uses the same isNotContacted == 1 filter as getCustomerLabels, so both paths show the
        // same customers for a label.
        tempLabelList = labelList.value ?: emptyList()
        customerList.value = it.customerInfos?.filter { it.isNotContacted == 1 } ?: listOf()
    }

    //切换未联系天数
    fun toggleDays(day: CommonFullScreenSelectDialog.Model) {
        days = day.id
        notContactDaysStr.value = day.text
        getCustomerLabels()
    }


}
