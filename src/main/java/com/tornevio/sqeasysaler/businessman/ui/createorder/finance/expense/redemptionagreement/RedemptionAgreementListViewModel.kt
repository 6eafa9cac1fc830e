/*
 * Loads a customer's redemption agreements page by page, sums the ones the user checks, and turns
 * the checked ones into account entries. getData fetches a page and either replaces or extends
 * redemptionAgreementList. calculate and setResult both read the isChecked flags from that same
 * list: one rebuilds totalInfo, the other builds the selection result. customerId must be set
 * before getData, because every request sends it.
 */
package com.tornevio.sqeasysaler.businessman.ui.createorder.finance.expense.redemptionagreement

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.StringUtils
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.model.entity.AccountEntity
import com.tornevio.sqeasysaler.businessman.model.entity.SelectAccountWithMoneyEntity
import com.tornevio.sqeasysaler.businessman.model.`in`.GetRedemptionListByExpenseOrderIn
import com.tornevio.sqeasysaler.businessman.model.rv.GetRedemptionListByExpenseOrderData
import com.tornevio.sqeasysaler.businessman.model.rv.GetRedemptionListByExpenseOrderItem
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import kotlinx.coroutines.launch

class RedemptionAgreementListViewModel : BaseViewModel() {

    var customerId = 0
    /**
     * One-based page number; getData resets it to 1 on refresh or advances it before a load-more
     * request.
     */
    var pageIndex = 1
    var pageSize = 20
    val tips = MutableLiveData<String>()
    val hasNextPage = MutableLiveData<Boolean>()
    /**
     * The first value is the checked-count text and the second is HTML for the total with the
     * currency symbol; both show zero until calculate runs.
     */
    val totalInfo = MutableLiveData(
        Pair(
            "共0单",
            "<font color = '#333333'>合计：</font><font color = '#F56D45'>${
                StringUtils.getString(
                    R.string.person_coin_symbol
                )
            }0</font>"
        )
    )

    var redemptionIds = listOf<Int>()

    val redemptionAgreementList = MutableLiveData<List<GetRedemptionListByExpenseOrderItem>>()

    /**
     * With isRefresh true the list reloads from page 1; with false it requests the next page.
     */
    fun getData(isRefresh: Boolean = true) {
        viewModelScope.launch {
            globalLoading.value = true
            if (isRefresh) {
                pageIndex = 1
            } else {
                pageIndex += 1
            }
            RetrofitServiceImpl.getRedemptionAgreementListByExpenseOrder(
                GetRedemptionListByExpenseOrderIn(
                    pageIndex, pageSize, customerId
                )
            ).onSuccess {
                handleResult(it.data, isRefresh)
            }.onFailure {
                // Undoes the increment so the next load-more asks for the same page again; for
                // example, a failed request for page 3 puts the index back to 2.
                if (!isRefresh) pageIndex -= 1
                tips.value = it.message ?: ""
            }
            // Runs after success or failure, so all three loading indicators are cleared either
            // way.
            loading.value = false
            refreshing.value = false
            globalLoading.value = false
        }
    }

    private fun handleResult(data: GetRedemptionListByExpenseOrderData?, isRefresh: Boolean) {
        // Null data leaves both the list and hasNextPage unchanged.
        data?.let {
            val mData = arrayListOf<GetRedemptionListByExpenseOrderItem>()
            if (!isRefresh) {
                // Load-more keeps the earlier pages, and a new list is assigned so observers
                // receive a fresh value.
                redemptionAgreementList.value?.let { mData.addAll(it) }
            }
            mData.addAll(it.content)
            redemptionAgreementList.value = mData
            hasNextPage.value = it.hasNextPage
        }
    }


    /**
     * With two checked items of 10 and 5.5 unfulfilled, this gives "共2单" and a total of 15.5
     * before formatting to DecimalConfigManager.DIT_AMOUNT.
     */
    fun calculate() {
        val data = redemptionAgreementList.value ?: arrayListOf()
        val checkedList = data.filter { it.isChecked }

        val checkCount = checkedList.size
        var totalMoney = 0.toBigDecimal()

        checkedList.forEach {
            // BigDecimal.add returns a new value rather than changing totalMoney, so the result
            // must be reassigned.
            totalMoney = totalMoney.add(it.notFulfillMoney)
        }

        val totalMoneyStr = totalMoney.toStringSafety(DecimalConfigManager.DIT_AMOUNT)
        // 共1单 合计: $0
        totalInfo.value = Pair(
            "共${checkCount}单",
            "<font color = '#333333'>合计：</font><font color = '#F56D45'>${
                StringUtils.getString(
                    R.string.person_coin_symbol
                )
            }$totalMoneyStr</font>"
        )

    }


    /**
     * Unchecked items are dropped; each checked item becomes a redemption entry with billID as
     * fulfillID and null names replaced by empty strings.
     */
    fun setResult(): SelectAccountWithMoneyEntity {
        val data = redemptionAgreementList.value ?: arrayListOf()
        val checkedList = data.filter { it.isChecked }
        val result = arrayListOf<AccountEntity>()
        checkedList.forEach {
            result.add(
                AccountEntity(
                    accountID = it.expensesID,
                    accountName = it.expensesName ?: "",
                    isRedemption = true,
                    fulfillID = it.billID,
                    agreementName = it.name ?: "",
                    money = it.notFulfillMoney
                )
            )
        }
        return SelectAccountWithMoneyEntity(accountList = result)
    }

}
