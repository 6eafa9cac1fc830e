/*
 * Holds the state for a paged list of submitted-bill details. checkArg copies the screen arguments
 * into request fields and title LiveData, so it must run before getBillList. getBillList picks the
 * page and calls the network service in viewModelScope. Successful responses go to handleResult,
 * which replaces or appends rows and publishes hasNext; failures post their message to tips.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.submitBill.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.sqeasysaler.businessman.model.entity.SubmitBillDetailArgEntity
import com.tornevio.sqeasysaler.businessman.model.`in`.GetETypeSubmitBillDetailIn
import com.tornevio.sqeasysaler.businessman.model.rv.BillItems
import com.tornevio.sqeasysaler.businessman.model.rv.GetETypeSubmitBillDetailRv
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import kotlinx.coroutines.launch

class SubmitBillDetailViewModel : BaseViewModel() {

    var pageIndex = 1
    var beginDate : String? = null
    var eTypeId = 0
    var submitBillId =0
    var submitBillItemId = 0
    var type = 0
    var billItems : List<BillItems>? = null
    val tips = MutableLiveData<String>()
    val titleType = MutableLiveData<String>()
    val titleTotal = MutableLiveData<String>()//共n笔，¥xxx

    var dataList = MutableLiveData<List<SubmitBillDetailAdapter.SubmitBillDetailEntity>>()
    val hasNext = MutableLiveData<Boolean>()

    fun checkArg(entity: SubmitBillDetailArgEntity){
        billItems = entity.billItems
        beginDate = entity.beginDate.orEmpty()
        eTypeId = entity.eTypeId
        submitBillItemId = entity.submitBillItemId
        submitBillId = entity.submitBillId
        type = entity.type
        titleType.value = entity.typeName.orEmpty()
        titleTotal.value= "共${entity.totalCount}笔，¥${entity.totalMoney.toStringSafety(DecimalConfigManager.DIT_AMOUNT)}"
    }


    fun getBillList(isRefreshing: Boolean = true, isGlobal: Boolean = false){
        // A refresh restarts at page 1, while loading more moves on, say from 2 to 3, before
        // buildRequest reads pageIndex.
        if(isRefreshing) pageIndex =1 else pageIndex++
        viewModelScope.launch{
            globalLoading.value = isGlobal
            RetrofitServiceImpl.getETypeSubmitBillDetail(buildRequest())
                .onSuccess { handleResult(it, isRefreshing) }
                .onFailure {
                    // Undoes the increment from a failed load-more, so the next try asks for the
                    // same page again.
                    if (!isRefreshing) pageIndex--
                    tips.value = it.message
                }
            // Runs once the call returns, after success or failure, so every loading indicator
            // stops either way.
            loading.value = false
            globalLoading.value = false
            refreshing.value = false
        }
    }

    private fun buildRequest() = GetETypeSubmitBillDetailIn(beginDate.orEmpty(), eTypeId, submitBillItemId, pageIndex = pageIndex, reconciliaId = submitBillId, type = type, billItems = billItems)

    private fun handleResult(data: GetETypeSubmitBillDetailRv, isRefreshing: Boolean){
        // Appends only for load-more onto a non-empty list; a refresh starts a fresh list, so page
        // 1 replaces the old rows.
        val newList = if(isRefreshing.not() && dataList.value.isNullOrEmpty().not()){
            dataList.value?.toMutableList() ?: mutableListOf()
        }else mutableListOf()
        newList.addAll(data.data?.content.orEmpty().map { SubmitBillDetailAdapter.SubmitBillDetailEntity(it, type) })
        dataList.value = newList
        // A missing data body counts as no further pages.
        hasNext.value = data.data?.hasNextPage ?: false
    }
}
