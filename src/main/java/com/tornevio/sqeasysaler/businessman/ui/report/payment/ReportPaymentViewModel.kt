/*
 * Loads the payable report page by page from RetrofitServiceImpl and exposes the rows, the four
 * summary totals, paging and loading state through LiveData. Screen code sets the filter fields
 * and then calls getReportPaymentList. A refresh restarts at page 1 and replaces the list, while a
 * load-more advances pageIndex and appends. Totals come only from page 1, and a failure sets a tip
 * message, zeroes the totals and empties the list.
 */
package com.tornevio.sqeasysaler.businessman.ui.report.payment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.utils.TimeUtils
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.modulecomponent.widget.dialog.CommonFullScreenSelectDialog
import com.tornevio.sqeasysaler.businessman.model.`in`.GetReportPaymentListIn
import com.tornevio.sqeasysaler.businessman.model.rv.GetReportPaymentListRv
import com.tornevio.sqeasysaler.businessman.model.rv.ReportPaymentListContent
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import kotlinx.coroutines.launch
import org.joda.time.LocalDate

class ReportPaymentViewModel: BaseViewModel() {
    val tips = MutableLiveData<String>()
    val beforePayableBalance = MutableLiveData<String>()
    val endPayableBalance = MutableLiveData<String>()
    val payableTotal = MutableLiveData<String>()
    val advancePayTotal = MutableLiveData<String>()

    private var pageIndex = 1
    val hasNext = MutableLiveData<Boolean>()
    val reportPaymentList = MutableLiveData<List<ReportPaymentListContent>>()

    /**
     * Holds the selected query type. Its id is sent as IsQuerySupplier, and it starts as the entry
     * with id 1, which matches the first entry of queryList.
     */
    var isQuerySupplier: MutableLiveData<CommonFullScreenSelectDialog.Model> =
        MutableLiveData<CommonFullScreenSelectDialog.Model>(CommonFullScreenSelectDialog.Model("供应商", true, 1))
    fun setIsQuerySupplierValue(value: CommonFullScreenSelectDialog.Model) {
        isQuerySupplier.value = value
    }

    /**
     * Sent unchanged as the request's isZeroBalance value; starts at 0.
     */
    var isZeroBalance: Int = 0
    /**
     * Both dates default to today from TimeUtils.nowGTM8 and are sent as yyyy-MM-dd strings.
     */
    var startDate: LocalDate = TimeUtils.nowGTM8()
    var endDate: LocalDate = TimeUtils.nowGTM8()
    var supplierQuery: String? = null
    var payeeQuery: String? = null
    var departmentQuery: String? = null

    /**
     * With isRefreshing false the next page is loaded: after pages 1 and 2, pageIndex is 2, so the
     * next call requests page 3 and appends. With true, pageIndex resets to 1 and the list is
     * replaced. isGlobal only decides whether globalLoading is shown.
     */
    fun getReportPaymentList(isRefreshing: Boolean = true, isGlobal: Boolean = false) {
        if (isRefreshing) {
            pageIndex = 1
        } else {
            pageIndex++
        }
        viewModelScope.launch {
            // loading, refreshing and globalLoading are all cleared after the call, whether it
            // succeeded or failed.
            globalLoading.value = isGlobal
            RetrofitServiceImpl
                .getReportPaymentList(GetReportPaymentListIn(
                   supplierID = supplierQuery,
                    endDate = endDate.toString("yyyy-MM-dd"),
                    IsQuerySupplier = isQuerySupplier.value?.id ?: 1,
                    pageIndex = pageIndex,
                    startDate = startDate.toString("yyyy-MM-dd"),
                    isZeroBalance = isZeroBalance,
                    eTypeID = payeeQuery,
                    departmentID = departmentQuery,
                ))
                .onSuccess {
                    handleResult(it, isRefreshing)
                }.onFailure {
                    tips.value = it.message ?: ""
                    handleFail()
                }
            loading.value = false
            refreshing.value = false
            globalLoading.value = false
        }
    }

    private fun handleResult(
        data: GetReportPaymentListRv,
        isRefresh: Boolean
    ) {
        // Builds a new ArrayList, copying the current rows when appending, so observers receive a
        // new list instance each time.
        val list: ArrayList<ReportPaymentListContent> =
            if (isRefresh || reportPaymentList.value.isNullOrEmpty()
            ) {
                arrayListOf()
            } else {
                arrayListOf<ReportPaymentListContent>().apply {
                    addAll(reportPaymentList.value!!)
                }
            }
        // If data or its content is missing, nothing is added: a refresh then yields an empty list
        // and a load-more keeps the existing rows.
        data.data?.payableInfoList?.content?.let(list::addAll)
        reportPaymentList.value = list
        // hasNext becomes false when the response carries no data.
        hasNext.value = (data.data?.hasNextPage ?: false)
        // Totals are set only for page 1, so later pages leave the totals from the first page
        // unchanged.
        if (pageIndex == 1) {
            beforePayableBalance.value = data.data?.totalInfo?.beforePayableBalance.toStringSafety(
                DecimalConfigManager.DIT_AMOUNT
            )
            endPayableBalance.value = (data.data?.totalInfo?.endPayableBalance.toStringSafety(
                DecimalConfigManager.DIT_AMOUNT
            ))
            payableTotal.value = (data.data?.totalInfo?.payableTotal.toStringSafety(
                DecimalConfigManager.DIT_AMOUNT
            ))
            advancePayTotal.value = (data.data?.totalInfo?.advancePayTotal.toStringSafety(
                DecimalConfigManager.DIT_AMOUNT
            ))
        }
    }

    /**
     * Zeroes all four totals and clears the list, so a failed load-more also drops the rows
     * already loaded.
     */
    private fun handleFail() {
        beforePayableBalance.value = ("0")
        endPayableBalance.value = ("0")
        payableTotal.value = ("0")
        advancePayTotal.value = ("0")
        hasNext.value = (false)
        reportPaymentList.value = (listOf())
    }

    /**
     * Choices offered for the query type; the ids 1 and 0 are the values the request sends as
     * IsQuerySupplier.
     */
    val queryList: List<CommonFullScreenSelectDialog.Model> = listOf(
        CommonFullScreenSelectDialog.Model("供应商", true, 1),
        CommonFullScreenSelectDialog.Model("职员", false, 0),
    )

}
