/*
 * Keeps the filter, sort and paging state for a paged list of expense contracts and turns it into
 * requests to RetrofitServiceImpl.getExpenseContracts. initArgs first seeds the filters from an
 * optional entity and resolves whether the add button shows. getExpenseContracts then loads the
 * first or the next page of 20, and handleResult either replaces or extends expenseContracts.
 * tryFilterExpenseContracts sends the same query with candidate filter values and publishes only
 * the matching total, leaving the list and page state alone. Results, errors and loading flags
 * reach the UI through LiveData.
 */
package com.tornevio.sqeasysaler.businessman.ui.expensecontracts

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tornevio.modulebase.utils.TimeUtils
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.modulebasenetwork.RetrofitServiceImpl
import com.tornevio.modulemodel.entity.SearchExpenseContractsEntity
import com.tornevio.modulemodel.`in`.GetExpenseContractsIn
import com.tornevio.modulemodel.rv.ExpenseContract
import com.tornevio.sqeasysaler.businessman.database.HomeMenuManager
import kotlinx.coroutines.launch
import org.joda.time.LocalDate

class ExpenseContractsViewModel : BaseViewModel() {
    val tips = MutableLiveData<String>()
    //发起请求时的参数值，见GetExpenseContractsIn
    var customerId = 0
    var patrolCustomerID = 0
    var customerName: String = ""
    var startDate: LocalDate = TimeUtils.getAppointLocalDate(TimeUtils.nowGTM8Millis(), -90)
    var endDate: LocalDate = TimeUtils.nowGTM8()
    var eTypeId = 0
    var searchStr: String = ""
    var cancelSearch = false
    /**
     * One-based page number. It is reset to 1 on refresh and incremented before a load-more
     * request.
     */
    var pageIndex: Int = 1
    var expenseContractStatus = -1
    var expirationState = -1
    var sortField: String = ""
    var sortDesc = false
    var isVisit = false

    fun initArgs(data: SearchExpenseContractsEntity?) {
        if (data != null) {
            customerId = data.customerId
            customerName = data.customerName
            expenseContractStatus = data.state
            patrolCustomerID = data.patrolCustomerID
            // A null date in the entity keeps the current default instead of clearing the range.
            startDate = data.startDate ?: this.startDate
            endDate = data.endDate ?: this.endDate
            isVisit = data.isVisit
            expirationState = data.expirationState
        }

        viewModelScope.launch {
            // This runs in a coroutine, so the value is posted after initArgs returns and
            // observers see it later. A null entity falls through to the menu permission check.
            hasAddExpenseContract.value = if (data?.isVisit == true) {
                //如果是巡店过来的数据，那么不显示按钮
                false
            } else {
                //根据菜单的添加权限
                HomeMenuManager.queryMenuAddAuth(1023)
            }
        }
    }

    val hasAddExpenseContract = MutableLiveData<Boolean>()

    fun checkHasAddExpenseContract(data: SearchExpenseContractsEntity? = null) {
    }

    val hasNext = MutableLiveData<Boolean>()
    val expenseContracts = MutableLiveData<List<ExpenseContract>>()
    val filterTotalElements = MutableLiveData<Int>()
    /**
     * With refresh true, page 1 is requested and the list is replaced. With refresh false, the
     * next page is appended. global only controls whether the global loading indicator shows.
     */
    fun getExpenseContracts(refresh: Boolean = true, global: Boolean = false) {
        viewModelScope.launch {
            globalLoading.value = global
            if (refresh) {
                pageIndex = 1
            } else {
                pageIndex++
            }
            RetrofitServiceImpl.getExpenseContracts(
                GetExpenseContractsIn(
                    beginDate = startDate.toString(),
                    endDate = endDate.toString(),
                    eTypeID = eTypeId,
                    queryConditionStr = searchStr,
                    status = expenseContractStatus,
                    isExpire = expirationState,
                    sortField = sortField,
                    isDesc = sortDesc,
                    customerId = customerId,
                    patrolCustomerID = patrolCustomerID,
                    pageSize = 20,
                    pageIndex = pageIndex
                )
            ).onSuccess {
                // A response with no data counts as having no next page and an empty result.
                hasNext.value = it.data?.hasNextPage ?: false
                handleResult(refresh, it.data?.content?.filterNotNull() ?: listOf())
            }.onFailure {
                // Rolls back the increment so the next load-more asks for the same page again.
                if (!refresh) pageIndex--
                tips.value = it.message ?: ""
            }
            // The loading flags are cleared after both success and failure.
            globalLoading.value = false
            refreshing.value = false
            loading.value = false
        }
    }

    /**
     * The passed state, expiry and customer values replace the stored ones for this request only,
     * while the current pageIndex is reused. Only totalElements is published, for example to
     * preview a count before the filter is applied.
     */
    fun tryFilterExpenseContracts(
        contractState: Int,
        statusOfExpiry: Int,
        filterCustomerId: Int
    ) {
        viewModelScope.launch {
            RetrofitServiceImpl.getExpenseContracts(
                GetExpenseContractsIn(
                    beginDate = startDate.toString(),
                    endDate = endDate.toString(),
                    eTypeID = eTypeId,
                    queryConditionStr = searchStr,
                    status = contractState,
                    isExpire = statusOfExpiry,
                    sortField = sortField,
                    isDesc = sortDesc,
                    customerId = filterCustomerId,
                    patrolCustomerID = patrolCustomerID,
                    pageSize = 20,
                    pageIndex = pageIndex
                )
            ).onSuccess {
                filterTotalElements.value = it.data?.totalElements ?: 0
            }.onFailure {
                tips.value = it.message ?: ""
            }
        }
    }

    /**
     * A new list is always assigned. For example, 20 shown items plus 20 fetched with refresh
     * false give a new list of 40, so observers get an update.
     */
    private fun handleResult(refresh: Boolean, dataList: List<ExpenseContract>) {
        val data: MutableList<ExpenseContract> =
            if (refresh) mutableListOf() else expenseContracts.value?.toMutableList()
                ?: mutableListOf()
        data.addAll(dataList)
        expenseContracts.value = data
    }
}
