/*
 * Loads a paged payment-detail report for one entity and publishes the rows, opening balance,
 * paging flag and error text as LiveData for the screen. checkArgs must run first, because it sets
 * the lateinit entity and the date range that every request reads. getReportPaymentDetail either
 * restarts at page 1 with a zero carried balance or moves to the next page. handleResult then
 * replaces or appends to detailList, while failures go through handleFail. The loading flags are
 * cleared once the request returns.
 */
package com.tornevio.sqeasysaler.businessman.ui.report.payment.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.utils.TimeUtils
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.sqeasysaler.businessman.model.entity.ReportPaymentEntity
import com.tornevio.sqeasysaler.businessman.model.`in`.GetReportPaymentDetailIn
import com.tornevio.sqeasysaler.businessman.model.rv.GetReportPaymentDetailRv
import com.tornevio.sqeasysaler.businessman.model.rv.ReportPaymentDetailContent
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import kotlinx.coroutines.launch
import org.joda.time.LocalDate
import java.math.BigDecimal

class ReportPaymentDetailViewModel :BaseViewModel(){
    val tips = MutableLiveData<String>()
    val accountBalance = MutableLiveData<String>()
    val detailList = MutableLiveData<List<ReportPaymentDetailContent>>()
    /**
     * Assigned only in checkArgs; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var reportPaymentEntity: ReportPaymentEntity
    /**
     * Page numbers start at 1; refresh resets the page, and load-more increments it before
     * sending.
     */
    private var pageIndex = 1
    val hasNext = MutableLiveData<Boolean>()
    var startDate: LocalDate = TimeUtils.nowGTM8()
    var endDate: LocalDate = TimeUtils.nowGTM8()
    var beforeTotal: BigDecimal = BigDecimal.ZERO
    var name:MutableLiveData<String> = MutableLiveData()

    fun checkArgs(entity:ReportPaymentEntity) {
        reportPaymentEntity = entity
        name.value = reportPaymentEntity.name
        // Missing dates in the entity fall back to today from TimeUtils.nowGTM8.
        startDate = reportPaymentEntity.selectStartDate ?: TimeUtils.nowGTM8()
        endDate = reportPaymentEntity.selectEndDate ?: TimeUtils.nowGTM8()
    }

    fun getReportPaymentDetail(isRefreshing: Boolean = true, isGlobal:Boolean=false ) {
        if (isRefreshing) {
            pageIndex = 1
            beforeTotal = BigDecimal.ZERO
        } else {
            pageIndex++
            // the next page continues from the balance of the last loaded row
            beforeTotal = detailList.value?.lastOrNull()?.payableBalance ?: BigDecimal.ZERO
        }
        viewModelScope.launch {
            // The full-screen loader shows only when isGlobal is true.
            globalLoading.value = isGlobal
            val params = GetReportPaymentDetailIn(
                pageIndex,
                startDate.toString("yyyy-MM-dd"),
                endDate.toString("yyyy-MM-dd"),
                reportPaymentEntity.isQuerySupplier,
                beforeTotal,
                reportPaymentEntity.supplierID,
                reportPaymentEntity.eTypeID,
                reportPaymentEntity.departmentID
            )
            val result = RetrofitServiceImpl.getReportPaymentDetail(params)
            result.onSuccess { handleResult(it, isRefreshing) }
            // On failure, the message (empty when null) goes to tips, and the list is cleared even
            // during load-more.
            result.exceptionOrNull()?.let {
                tips.value = it.message ?: ""
                handleFail()
            }
            loading.value = false
            refreshing.value = false
            globalLoading.value = false
        }
    }

    private fun handleResult(data: GetReportPaymentDetailRv, isRefreshing: Boolean) {
        val returnList =
            if (isRefreshing || detailList.value.isNullOrEmpty()) mutableListOf() else detailList.value?.toMutableList()
        data.data?.details?.content?.let { returnList?.addAll(it) }
        detailList.value = returnList
        // A missing flag counts as no further pages.
        hasNext.value = data.data?.hasNextPage ?: false
        // Only the first page's response sets the opening balance, formatted with the DIT_AMOUNT
        // decimal setting.
        if (pageIndex == 1) {
            accountBalance.value =
                data.data?.beforePayableBalance.toStringSafety(DecimalConfigManager.DIT_AMOUNT)
        }
    }

    private fun handleFail() {
        detailList.value = emptyList()
        hasNext.value = false
        accountBalance.value = "0"
    }

}
