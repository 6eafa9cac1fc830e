/*
 * Drives a paged picker where the user enters an amount against each row of either the account
 * list or an expense item list, depending on type. checkArgs seeds the preselected amounts, mode,
 * limits and expected expense total before the first getData, which loads a page from the matching
 * service. handleResult merges that page with earlier ones and reapplies saved amounts.
 * calculateTotalMoney keeps selectedAccount, the only source of the total, in step with row edits;
 * checkTotal validates the total in payment-method mode, and getEntity packs the non-zero
 * selections.
 */
package com.tornevio.sqeasysaler.businessman.ui.select.aType.withAmount

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.modulemodel.`in`.GetExpenseIn
import com.tornevio.sqeasysaler.businessman.model.entity.AccountEntity
import com.tornevio.sqeasysaler.businessman.model.entity.SelectAccountWithMoneyEntity
import com.tornevio.sqeasysaler.businessman.model.`in`.GetAccountListIn
import com.tornevio.sqeasysaler.businessman.model.rv.Account
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import com.tornevio.modulebasenetwork.RetrofitServiceImpl as BaseRetrofitServiceImpl
import kotlinx.coroutines.launch
import java.math.BigDecimal

class SelectAccountWithAmountViewModel : BaseViewModel() {
    // 等于1:账户,2:费用①列表,3:费用①支付方式
    val type = MutableLiveData(1)
    var total: BigDecimal = BigDecimal.ZERO      // 当前输入合计金额
    var expenseTotal: BigDecimal = BigDecimal.ZERO    // 费用合计金额
    val tips = MutableLiveData<String>()
    /**
     * Passed unchanged to the account query and copied into the entity built by getEntity.
     */
    var isStop = -1
    var queryStr = ""
    /**
     * Advanced before each load and rolled back by one when a load-more request fails, so the next
     * attempt asks for the same page again.
     */
    var pageIndex = 1
    val totalMoney = MutableLiveData<String>()
    var expensesType:Int? = null
    var cancelSearch = false
    var inputNegative = true
    var inputMaxValue:BigDecimal? = null
    /**
     * Holds every row with an entered amount across pages and searches; it survives reloads of
     * accountList, so amounts on rows not currently loaded still count.
     */
    private var selectedAccount = mutableListOf<Account>()
    val accountList = MutableLiveData<List<Account>>()
    val ditAmount = DecimalConfigManager.DIT_AMOUNT

    fun checkArgs(args: SelectAccountWithMoneyEntity) {
        // The selection is only replaced when the incoming list is non-empty; an empty list leaves
        // the current selection untouched.
        args.accountList.firstOrNull()?.let {
            selectedAccount = args.accountList.map { item ->
                Account(id = item.accountID, name = item.accountName, money = item.money)
            }.toMutableList()
        }
        inputNegative = args.inputNegative
        inputMaxValue = args.inputMaxValue
        isStop = args.isStop
        expenseTotal = args.total
        type.value = args.type
        expensesType = args.expensesType
    }
    /**
     * A type value outside the three constants loads nothing; isGlobal only chooses whether the
     * full-screen loader is shown.
     */
    fun getData(isRefresh: Boolean = true,isGlobal:Boolean = false){
        // 账户和费用支付方式都从账户列表中选择
        if(type.value == ACCOUNT || type.value == EXPENSE_PAY_WAY)
            getAccountList(isRefresh,isGlobal)
        else if(type.value == EXPENSE)
            getExpenseList(isRefresh,isGlobal)
    }
    private fun getAccountList(isRefresh: Boolean = true,isGlobal:Boolean = false) {
        viewModelScope.launch {
            globalLoading.value = isGlobal
            // A refresh restarts at page 1; otherwise the next page is requested, for example page
            // 3 after two pages were loaded.
            pageIndex = if(isRefresh) 1 else pageIndex+1
            val inParams = GetAccountListIn(queryStr, pageIndex, isStop = isStop)
            RetrofitServiceImpl.getAccountList(inParams).onSuccess {
                handleResult(isRefresh, it.data?.dataList)
            }.onFailure {
                tips.value = it.message ?: ""
                if (!isRefresh) pageIndex--
            }
            // These flags are reset after both success and failure, because the coroutine
            // continues past the result handlers.
            globalLoading.value = false
            refreshing.value = false
            loading.value = false
        }
    }
    private fun getExpenseList(isRefresh: Boolean = true,isGlobal:Boolean = false) {
        viewModelScope.launch {
            globalLoading.value = isGlobal
            pageIndex = if(isRefresh) 1 else pageIndex+1
            val inParam = GetExpenseIn(queryStr, pageIndex = pageIndex, expensesType = expensesType)
            BaseRetrofitServiceImpl.getExpenseList(inParam).onSuccess {
                // A success with null data skips handleResult, so accountList and the total keep
                // their previous values.
                it.data?.let { data ->
                    val list = (data.content ?: emptyList()).map { bean ->
                       Account(id = bean.id, name = bean.name, remark = bean.remark, userCode = bean.userCode, pyCode = bean.pyCode)
                    }
                    handleResult(isRefresh,list)
                }
            }.onFailure {
                tips.value = it.message ?: ""
                if (!isRefresh) pageIndex--
            }
            globalLoading.value = false
            refreshing.value = false
            loading.value = false
        }
    }

    private fun handleResult(isRefresh: Boolean, data: List<Account>?) {
        // Loading more appends to a copy of the shown rows; a refresh starts from an empty list so
        // stale rows are dropped.
        val list = if (!isRefresh) {
            accountList.value?.toMutableList() ?: mutableListOf()
        } else {
            mutableListOf()
        }
        list.addAll(data ?: emptyList())

        // Saved amounts are written back onto rows by id, so an amount entered before a search or
        // refresh reappears when that row is loaded again.
        selectedAccount.forEach {
            list.find { item -> item.id == it.id }?.money = it.money
        }

        accountList.value = list
        calculateTotalMoney()
    }

    /**
     * Only payment-method mode is validated; account mode and the expense list, matched by the
     * literal 2, always pass.
     */
    fun checkTotal():Boolean{
        when(type.value){
            // 当费用类型为项目列表的时候，不用校验
            2->{return true}
            // 当费用类型为项目支付方式的时候，检查是否超出
            EXPENSE_PAY_WAY->{
                // BigDecimal comparison ignores scale, so a total of 100.0 against an expenseTotal
                // of 100.00 passes, while 99.00 or 101.00 sets a tip and fails.
                if(total > expenseTotal){
                    tips.value = "支付金额超过费用合计金额"
                    return false
                }else if(total < expenseTotal){
                    tips.value = "支付金额小于费用合计金额"
                    return false
                }
            }
        }
        return true
    }

    fun calculateTotalMoney(item: Account? = null) {
        if (item != null) {
            // A zero amount removes the first selected entry with this id. Any other amount puts
            // the row in the selection in place of any entry with this id.
            if (item.money.compareTo(BigDecimal.ZERO) == 0) {
                selectedAccount.indexOfFirst { it.id == item.id }.let { index ->
                    if (index >= 0 && index < selectedAccount.size) {
                        selectedAccount.removeAt(index)
                    }
                }
            } else {
                selectedAccount.removeAll { it.id == item.id }
                selectedAccount.add(item)
            }
        }

        // The total is summed over the selection, including rows not currently loaded. For example,
        // selected amounts of 10.00 and 5.50 give "¥ 15.50".
        total = BigDecimal.ZERO
        // The edited amount is mirrored onto the displayed row with the same id so the list shows
        // what was entered.
        accountList.value?.forEach {
            val id = it.id
            if (item!= null && id == item.id) {
                it.money = item.money
            }
        }
        selectedAccount.forEach { total += it.money }
        // The amount is formatted to two decimal places and wrapped in an HTML font tag inside the
        // string.
        totalMoney.value = "合计：<font color='#F56D45'>¥ " + total.toStringSafety(2) + "</font>"
    }

    fun getEntity(): SelectAccountWithMoneyEntity {
        // Rows with a zero amount are dropped, which can still happen for entries seeded by
        // checkArgs.
        val filter = selectedAccount.filter {
            it.money.compareTo(BigDecimal.ZERO) != 0
        }
        val list = filter.map {bean->
            AccountEntity(accountID = bean.id, accountName = bean.name ?: "", money = bean.money)
        }
        // Only the account list and isStop are set on the returned entity; a missing name becomes
        // an empty string.
        return SelectAccountWithMoneyEntity(accountList = list,isStop = isStop)
    }

    companion object{
        const val ACCOUNT = 1
        const val EXPENSE = 2
        const val EXPENSE_PAY_WAY = 3
    }

}
