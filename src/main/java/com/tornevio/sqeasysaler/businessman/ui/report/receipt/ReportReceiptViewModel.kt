/*
 * Loads a paged receipt report from the network and publishes the rows, summary totals, paging
 * state and error text through LiveData for a screen to observe. The public filter fields and the
 * two dates are read when each request is built, so they must be set before calling
 * getReportReceiptList. A refresh restarts at page 1 and replaces the list, while a load-more
 * appends the next page to a copy of the current rows. Totals come only from page 1, and any
 * failure clears the list and zeroes every total.
 */
package com.tornevio.sqeasysaler.businessman.ui.report.receipt

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.utils.TimeUtils
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.modulecomponent.widget.dialog.CommonFullScreenSelectDialog
import com.tornevio.sqeasysaler.businessman.model.entity.VisitToReportReceiptEntity
import com.tornevio.sqeasysaler.businessman.model.`in`.GetReportReceiptListIn
import com.tornevio.sqeasysaler.businessman.model.rv.GetReportReceiptListRv
import com.tornevio.sqeasysaler.businessman.model.rv.ReportReceiptListContent
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import kotlinx.coroutines.launch

class ReportReceiptViewModel : BaseViewModel() {

    /**
     * Passed to the request unchanged as an int flag; it starts at 0.
     */
    var isZeroBalance = 0
    var payeeQuery: String? = null
    var departmentQuery: String? = null
    var customerQuery: String? = null
    var customerClassifyQuery: String? = null

    val tips = MutableLiveData<String>()
    val beforeReceivableBalance = MutableLiveData<String>()
    val endReceivableBalance = MutableLiveData<String>()
    val receivableTotal = MutableLiveData<String>()
    val advanceTotal = MutableLiveData<String>()

    /**
     * Starts at 1, is reset to 1 on refresh and is raised before each load-more request, so it
     * always holds the page just requested.
     */
    private var pageIndex = 1
    val hasNext = MutableLiveData<Boolean>()
    val reportReceiptList = MutableLiveData<List<ReportReceiptListContent>>()

    //默认查客户
    var isQueryCustomer =
        MutableLiveData(
            CommonFullScreenSelectDialog.Model(
                "客户",
                true,
                1
            )
        )
    /**
     * Holds the two choices offered for selection; its first entry matches the default in
     * isQueryCustomer, with id 1.
     */
    val queryList =
        listOf(
            CommonFullScreenSelectDialog.Model(
                "客户",
                true,
                1
            ),
            CommonFullScreenSelectDialog.Model(
                "职员",
                false,
                0
            ),
        )

    /**
     * Both dates start at the current time from TimeUtils.nowGTM8 and are sent as "yyyy-MM-dd"
     * strings.
     */
    var startDate = TimeUtils.nowGTM8()
    var endDate = TimeUtils.nowGTM8()

    /**
     * Copies the customer id into customerQuery, so it must run before the first load for that
     * customer to act as a filter.
     */
    fun checkArgs(entity: VisitToReportReceiptEntity) {
        customerQuery = entity.customerId.toString()
    }

    fun setIsQueryCustomerValue(value: CommonFullScreenSelectDialog.Model) {
        isQueryCustomer.value = value
    }

    /**
     * isGlobal only sets globalLoading while the call is in flight.
     */
    fun getReportReceiptList(isRefreshing: Boolean = true, isGlobal: Boolean = false) {
        if (isRefreshing) {
            pageIndex = 1
        } else {
            pageIndex += 1
        }
        viewModelScope.launch {
            globalLoading.value = isGlobal
            // When nothing is selected, the query type falls back to 1, the same id as the default
            // choice.
            val result = RetrofitServiceImpl.getReportReceiptList(
                GetReportReceiptListIn(
                    customerQuery,
                    departmentQuery,
                    payeeQuery,
                    endDate.toString("yyyy-MM-dd"),
                    isQueryCustomer.value?.id ?: 1,
                    isZeroBalance,
                    pageIndex,
                    startDate.toString("yyyy-MM-dd"),
                    customerClassifyQuery
                )
            )
            result.onSuccess {
                handleResult(it, isRefreshing)
            }
            result.onFailure {
                // A failure with no message posts an empty tip.
                tips.value = it.message ?: ""
                handleFail()
            }
            // Runs after either outcome, so every loading indicator is cleared even when the call
            // fails.
            loading.value = false
            refreshing.value = false
            globalLoading.value = false
        }
    }

    private fun handleResult(
        data: GetReportReceiptListRv,
        refreshing: Boolean
    ) {
        // A new list is always built, so observers receive a new reference; on load-more the old
        // rows are copied in first and then the new page is appended.
        val result = if (refreshing || reportReceiptList.value.isNullOrEmpty()) {
            mutableListOf()
        } else {
            mutableListOf<ReportReceiptListContent>().apply {
                addAll(reportReceiptList.value!!)
            }
        }

        // A null page or null content adds nothing but still republishes the list.
        data.data?.receivablesInfoList?.content?.let {
            result.addAll(it)
        }

        reportReceiptList.value = result
        // A missing hasNextPage counts as false, which stops further paging.
        hasNext.value = data.data?.hasNextPage ?: false
        // Totals are set only from page 1; on page 2 or later the values from page 1 stay as they
        // were.
        if (pageIndex == 1) {
            beforeReceivableBalance.value =
                data.data?.totalInfo?.beforeReceivableBalance.toStringSafety(
                    DecimalConfigManager.DIT_AMOUNT
                )
            endReceivableBalance.value =
                data.data?.totalInfo?.endReceivableBalance.toStringSafety(
                    DecimalConfigManager.DIT_AMOUNT
                )
            advanceTotal.value =
                data.data?.totalInfo?.advanceTotal.toStringSafety(
                    DecimalConfigManager.DIT_AMOUNT
                )
            receivableTotal.value =
                data.data?.totalInfo?.receivableTotal.toStringSafety(
                    DecimalConfigManager.DIT_AMOUNT
                )
        }
    }

    /**
     * Also runs when a load-more fails, so rows already shown are cleared, not kept.
     */
    private fun handleFail() {
        beforeReceivableBalance.value = "0"
        endReceivableBalance.value = "0"
        advanceTotal.value = "0"
        receivableTotal.value = "0"
        hasNext.value = false
        reportReceiptList.value = emptyList()
    }
}
