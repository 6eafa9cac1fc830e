/*
 * Loads a paged list of balance movements for one account over a date range and exposes it to the
 * UI through LiveData. checkArgs should run first to set accountID and accountName, and startDate
 * and endDate default to today and can be changed before a load. getAccountTotalListDetail either
 * restarts at page 1 or asks for the next page, sending the running balance carried over from the
 * last loaded row. A successful result goes to handleResult, which merges the rows and updates
 * paging and the opening balance.
 */
package com.tornevio.sqeasysaler.businessman.ui.report.accountbalance.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.utils.TimeUtils
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.sqeasysaler.businessman.model.entity.AccountBalanceEntity
import com.tornevio.sqeasysaler.businessman.model.`in`.GetAccountTotalListDetailIn
import com.tornevio.sqeasysaler.businessman.model.rv.AccountTotalListDetailContent
import com.tornevio.sqeasysaler.businessman.model.rv.GetAccountTotalListDetailRv
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import kotlinx.coroutines.launch
import org.joda.time.LocalDate
import java.math.BigDecimal

class AccountBalanceReportDetailViewModel : BaseViewModel() {

    var accountID = 0
    val tips = MutableLiveData<String>()
    val accountBalance = MutableLiveData<String>()
    val detailList = MutableLiveData<List<AccountTotalListDetailContent>>()

    private var pageIndex = 1
    val hasNext = MutableLiveData<Boolean>()

    var startDate: LocalDate = TimeUtils.nowGTM8()
    var endDate: LocalDate = TimeUtils.nowGTM8()

    var accountName = MutableLiveData<String>()

    /**
     * beforeTotal is sent with each request: zero for the first page, otherwise the accountBalance
     * of the last row already shown.
     */
    var beforeTotal: BigDecimal = BigDecimal.ZERO

    fun checkArgs(entity: AccountBalanceEntity) {
        accountID = entity.accountID
        accountName.value = entity.accountName
    }

    /**
     * @desc 获取财务明细
     *
     */
    fun getAccountTotalListDetail(isRefreshing: Boolean = true, isGlobal: Boolean = false) {
        if (isRefreshing) {
            pageIndex = 1
            beforeTotal = BigDecimal.ZERO
        } else {
            pageIndex += 1
            // For example, if the last loaded row has accountBalance 120.50, page 2 is requested
            // with beforeTotal 120.50; an empty or null list falls back to zero.
            beforeTotal = detailList.value?.lastOrNull()?.accountBalance ?: BigDecimal.ZERO
        }

        viewModelScope.launch {
            globalLoading.value = isGlobal

            val result = RetrofitServiceImpl.getAccountTotalListDetail(
                GetAccountTotalListDetailIn(
                    pageIndex = pageIndex,
                    accountID = accountID,
                    startDate = startDate.toString("yyyy-MM-dd"),
                    endDate = endDate.toString("yyyy-MM-dd"),
                    beforeTotal = beforeTotal
                )
            )

            result.onSuccess {
                handleResult(data = it, isRefreshing)
            }.onFailure {
                // On a refresh failure the list is cleared and hasNext is set false, which stops
                // further paging. A failed load more keeps the current rows and steps the page back.
                if (isRefreshing) {
                    detailList.value = emptyList()
                    hasNext.value = false
                    accountBalance.value = "0"
                } else {
                    pageIndex -= 1
                }
                tips.value = it.message ?: ""
            }

            // These flags are reset after both success and failure, because this line runs once
            // whichever result branch applies has finished.
            loading.value = false
            refreshing.value = false
            globalLoading.value = false
        }
    }

    private fun handleResult(data: GetAccountTotalListDetailRv, isRefreshing: Boolean) {
        val currentList = detailList.value
        // A refresh starts a new list, while load more copies the current rows so that a new list
        // instance is posted to LiveData; a page with null content adds no rows.
        val newList = if (isRefreshing || currentList == null) {
            arrayListOf<AccountTotalListDetailContent>()
        } else {
            ArrayList(currentList)
        }.also { list ->
            data.data?.details?.content?.let { list.addAll(it) }
        }

        detailList.value = newList

        hasNext.value = data.data?.hasNextPage ?: false

        // The opening balance is taken only on page 1, so loading more pages keeps the figure from
        // the first response.
        if (pageIndex == 1) {
            accountBalance.value =
                data.data?.accountInfo?.beforeTotal.toStringSafety(DecimalConfigManager.DIT_AMOUNT)
        }
    }
}
