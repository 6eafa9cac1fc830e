/*
 * Loads a paged list of receipt-summary detail rows for one entity and date range, and exposes the
 * rows, the opening balance, the paging flag and error text as LiveData for the page. checkArgs
 * must run first, because it sets the lateinit entity and the dates. After that, each
 * getReportReceiptDetail call builds a request, and handleResult either replaces the list or
 * appends to it.
 */
package com.tornevio.sqeasysaler.businessman.ui.report.receipt.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.utils.TimeUtils
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.sqeasysaler.businessman.model.entity.ReportReceiptEntity
import com.tornevio.sqeasysaler.businessman.model.`in`.GetReportReceiptDetailIn
import com.tornevio.sqeasysaler.businessman.model.rv.GetReportReceiptDetailRv
import com.tornevio.sqeasysaler.businessman.model.rv.ReportReceiptDetailContent
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import kotlinx.coroutines.launch
import java.math.BigDecimal

/**
 * @Page ：收款汇总明细页ViewModel
 * @Intro : arg：reportReceiptEntity
 */

class ReportReceiptDetailViewModel: BaseViewModel() {

    /**
     * Set only by checkArgs; if it is read before then, getReportReceiptDetail throws
     * UninitializedPropertyAccessException.
     */
    lateinit var reportReceiptEntity: ReportReceiptEntity
    val tips = MutableLiveData<String>()

    val accountBalance = MutableLiveData<String>() //账户余额

    val detailList = MutableLiveData<List<ReportReceiptDetailContent>>()

    /**
     * The page number is 1-based: a refresh resets it to 1 and each load-more adds one.
     */
    private var pageIndex = 1
    val hasNext = MutableLiveData<Boolean>()

    var startDate = TimeUtils.nowGTM8()
    var endDate = TimeUtils.nowGTM8()

    /**
     * Running balance sent to the server so that a new page continues from the rows already
     * loaded.
     */
    var beforeTotal: BigDecimal = BigDecimal.ZERO
    var name: MutableLiveData<String> = MutableLiveData()


    //负责解析传入的参数
    fun checkArgs(entity: ReportReceiptEntity) {
        reportReceiptEntity = entity
        name.value = entity.name
        // A null selected date falls back to the current GMT+8 time, so both dates are always set.
        startDate = entity.selectStartDate ?: TimeUtils.nowGTM8()
        endDate = entity.selectEndDate ?: TimeUtils.nowGTM8()
    }

    /*******
     * 获取收款汇总明细列表
     *
     * @param isRefreshing true刷新列表 false加载更多
     * @param isGlobal true显示整页loading
     */
    fun getReportReceiptDetail(isRefreshing: Boolean = true, isGlobal: Boolean = false) {
        if (isRefreshing) {
            pageIndex = 1
            beforeTotal = BigDecimal.ZERO
        } else {
            pageIndex += 1
            // If the last loaded row has receivableBalance 350.00, page 2 is requested with
            // beforeTotal 350.00; an empty list gives zero.
            beforeTotal = detailList.value?.lastOrNull()?.receivableBalance ?: BigDecimal.ZERO
        }

        viewModelScope.launch {
            globalLoading.value = isGlobal

            val data = GetReportReceiptDetailIn(
                pageIndex, startDate.toString("yyyy-MM-dd"),
                endDate.toString("yyyy-MM-dd"),
                 reportReceiptEntity.bTypeId,
                 reportReceiptEntity.isQueryCustomer,
                 beforeTotal,
                 reportReceiptEntity.eTypeID,
                 reportReceiptEntity.departmentID,
            )
            val result = RetrofitServiceImpl.getReportReceiptDetail(data)

            result.onSuccess {
                handleResult(it, isRefreshing)
            }
            result.onFailure {
                tips.value = it.message ?: ""
                // A failed load-more keeps the rows and steps the page back.
                if (isRefreshing) handleFail() else pageIndex -= 1
            }

            // Runs after both success and failure, so every loading indicator is cleared either
            // way.
            loading.value = false
            refreshing.value = false
            globalLoading.value = false
        }
    }

    private fun handleResult(data: GetReportReceiptDetailRv, isRefreshing: Boolean) {
        // Builds a new list instance rather than changing the current value, so observers receive
        // a fresh list on each update.
        val tempList =
            if (isRefreshing || detailList.value.isNullOrEmpty())
                arrayListOf()
            else
                arrayListOf<ReportReceiptDetailContent>().apply {
                    addAll(detailList.value.orEmpty())
                }
        tempList.addAll(data.data?.details?.content.orEmpty())
        detailList.value = tempList
        hasNext.value = data.data?.hasNextPage ?: false

        // Only the first page sets the opening balance; later pages leave it as it is.
        if (pageIndex == 1) {
            accountBalance.value = data.data?.beforeReceivableBalance.toStringSafety(DecimalConfigManager.DIT_AMOUNT)
        }
    }

    /**
     * A failed refresh clears the rows, turns off paging and shows a balance of "0".
     */
    private fun handleFail() {
        detailList.value = listOf()
        hasNext.value = false
        accountBalance.value = "0"
    }

}
