/*
 * Loads pages of bills awaiting inspection and publishes them as one growing list.
 * getNotInspectionBills builds the request from the public filter fields and the private page
 * counter, then hands each successful page to handleResult. hasNext, tips and the inherited
 * loading flags report the outcome to observers.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.inspection.notinspection

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.sqeasysaler.businessman.model.`in`.GetWaitInspectionIn
import com.tornevio.sqeasysaler.businessman.model.rv.WaitInspection
import com.tornevio.sqeasysaler.businessman.model.rv.WaitInspectionRv
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import kotlinx.coroutines.launch

/**
 * 未验货的ViewModel
 */
class NotInspectionViewModel : BaseViewModel() {
    var eTypeId = 0  //入库店仓
    var kTypeId = 0 //出库仓库
    var inspectionID = 0
    var examineStatus = 0//验货状态（0待验货-订单，1验货中-订单，2已验货-订单）
        private set

    var isScanQuery = false //是否是扫码查询
    val tips = MutableLiveData<String>()
    var hasNext: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    val waitInspectionList = MutableLiveData<List<WaitInspection>>()
    var queryCondition = "" //筛选条件（单号、诱惑单号、备注）
    private var pageSize = 20
    private var pageIndex = 1


    fun getNotInspectionBills(isRefresh: Boolean = true, isQuery: Boolean = false) {
        viewModelScope.launch {
            // The global loading indicator is shown only for an explicit query.
            globalLoading.value = isQuery
            // A refresh restarts at page 1, while a load-more moves to the next page, for example
            // from 2 to 3.
            if (isRefresh) pageIndex = 1 else pageIndex += 1
            RetrofitServiceImpl.getWaitInspection(
                GetWaitInspectionIn(
                    eTypeId,
                    kTypeId,
                    inspectionID,
                    examineStatus,
                    queryCondition,
                    pageSize,
                    pageIndex
                )
            ).onSuccess {
                // A missing data body counts as having no further pages.
                hasNext.value = it.data?.hasNextPage ?: false
                it.data?.let { handleResult(it, isRefresh) }
            }.onFailure {
                tips.value = it.message ?: ""
                // Steps a failed load-more back so that the next attempt asks for the same page
                // again.
                if (!isRefresh) pageIndex--
            }
            globalLoading.value = false
            refreshing.value = false
            loading.value = false
        }
    }

    private fun handleResult(data: WaitInspectionRv, isRefresh: Boolean) {
        val tempList = mutableListOf<WaitInspection>()
        // On load-more the rows already shown come first and the new page follows them; on refresh
        // the list is replaced.
        if (!isRefresh) waitInspectionList.value?.let { if (it.isNotEmpty()) tempList.addAll(it) }
        tempList.addAll(data.content ?: emptyList())
        waitInspectionList.value = tempList
    }


}
