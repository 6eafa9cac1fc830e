/*
 * Loads stock detail for the item given by kTypeId and pTypeId one page at a time, copying the
 * header fields into LiveData and replacing or extending the detail rows. initArgs must run before
 * getStockByCarDetail, or both ids stay 0 and go into the request. Each call either resets or
 * advances the shared page counter, and a failed load-more rolls it back. The loading, refreshing
 * and globalLoading flags are cleared at the end of every call, whether it succeeded or failed.
 */
package com.tornevio.sqeasysaler.businessman.ui.report.carstock.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.sqeasysaler.businessman.model.entity.QueryStockByCarDetailEntity
import com.tornevio.sqeasysaler.businessman.model.`in`.GetStockByCarDetailIn
import com.tornevio.sqeasysaler.businessman.model.rv.GetStockByCarDetail
import com.tornevio.sqeasysaler.businessman.model.rv.GetStockByCarDetailContent
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl

import kotlinx.coroutines.launch

class QueryStockByCarDetailViewModel : BaseViewModel() {
    var kTypeId: Int =0
    var pTypeId: Int=0
    //页码
    private var page: Int = 1
    val ditQty = DecimalConfigManager.DIT_QTY
    val ditAmount = DecimalConfigManager.DIT_AMOUNT

    /**提示信息*/
    val tips = MutableLiveData<String>()

    val hasNext = MutableLiveData<Boolean>()


    val pTypeName=MutableLiveData<String>()
    val pTypeCode=MutableLiveData<String>()
    val pTypeType=MutableLiveData<String>()
    val pTypeStand=MutableLiveData<String>()
    val pTypeStandType=MutableLiveData<String>()
    val pTypeBrand=MutableLiveData<String>()
    val pTypeUnitCode=MutableLiveData<String>()
    //详情列表
    val pTypeList = MutableLiveData<MutableList<GetStockByCarDetailContent>>()

    public fun initArgs(entity: QueryStockByCarDetailEntity?) {
        entity?.let {
            kTypeId = it.kTypeId
            pTypeId = it.pTypeId

        }
    }
    /**
     * 根据车辆查询库存详情
     *
     */
     fun getStockByCarDetail(isRefresh:Boolean=true,isGlobal: Boolean=false) {
        viewModelScope.launch {
            globalLoading.value=isGlobal
            // A load-more advances the page before the request is sent, so the failure branch
            // below has to undo it.
            if (isRefresh) page = 1 else page++
            var result = RetrofitServiceImpl.getStockByCarDetail(
                GetStockByCarDetailIn(
                    ptypeId = pTypeId,
                    ktypeId = kTypeId,
                    pageIndex = page
                )
            )
            if (result.isSuccess) {
                var rv = result.getOrNull()
                handleDetail(rv?.data,isRefresh)
            }
            // This runs only on failure. A success leaves the rows and header untouched on
            // failure, and only tips changes.
            result.exceptionOrNull()?.let {
                // Stepping back lets the next load-more ask for the same page again. For example,
                // page 3 fails, page returns to 2, and the retry asks for 3. A refresh needs no
                // undo because page is already 1.
                if (!isRefresh) page--
                tips.value = it.message ?: ""
            }
            // These flags are cleared after both the success and the failure branches.
            loading.value = false
            refreshing.value = false
            globalLoading.value=false
        }
    }

    private fun handleDetail(data: GetStockByCarDetail?,isRefresh: Boolean) {
        // This is set to null when data is null.
        hasNext.value=data?.hasNextPage
        pTypeName.value=data?.pTypeName ?:""
        // A missing or empty value shows "无". pTypeName is the exception and stays blank.
        pTypeCode.value=(data?.userCode ?:"").ifEmpty { "无" }
        pTypeType.value=(data?.classifyName ?:"").ifEmpty { "无" }
        pTypeStand.value=(data?.standard ?:"").ifEmpty { "无" }
        pTypeStandType.value=(data?.type ?:"").ifEmpty { "无" }
        pTypeBrand.value=(data?.brandName ?:"").ifEmpty { "无" }
        pTypeUnitCode.value=(data?.barCode ?:"").ifEmpty { "无" }
        val orgs=pTypeList.value
        // A refresh starts from an empty list. A load-more copies the current rows into a new list
        // and appends to that copy, so a new list instance is posted.
        val newList=if (isRefresh) mutableListOf() else {
            orgs?.toMutableList() ?: mutableListOf()
        }
        // When content is null, nothing is added. On a refresh, that leaves the list empty.
        data?.content?.let {
            newList.addAll(it)
        }
        pTypeList.value=newList
    }
}
