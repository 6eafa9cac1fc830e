/*
 * Backs a screen for picking expense contract templates. checkArgs stores the earlier selection
 * and the isStop and templateType filters. getExpenseContractTemplates then fetches pages into
 * expenseContractTemplates through handleResult, and clears the loading flags after each request.
 * selectedPosition holds list indexes, which getSelected turns into billIDs.
 * tryGetExpenseContractTemplates runs the same query with its own state, type and eTypeId, and
 * publishes only the total count.
 */
package com.tornevio.modulecommon.select.expensecontractstemplate

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.utils.TimeUtils
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.modulebasenetwork.RetrofitServiceImpl
import com.tornevio.modulemodel.entity.GetExpenseContractTemplateEntity
import com.tornevio.modulemodel.`in`.GetExpenseContractTemplatesIn
import com.tornevio.modulemodel.rv.ExpenseContractTemplate
import com.tornevio.modulemodel.rv.ExpenseContractTemplates
import kotlinx.coroutines.launch
import org.joda.time.LocalDate

class SelectExpenseContractTemplateViewModel : BaseViewModel() {
    var filterETypeID: Int =0
    val tips = MutableLiveData<String>()
    /**
     * The date range is sent as LocalDate.toString() text. It ends today and starts from the
     * offset of -90 that is passed to TimeUtils.
     */
    var endDate: LocalDate = TimeUtils.nowGTM8()
    var startDate = TimeUtils.getAppointLocalDate(TimeUtils.nowGTM8Millis(), -90 )
    var searchStr: String = ""
    var cancelSearch: Boolean = false
    /**
     * Pages are 1-based. This holds the last page that loaded successfully.
     */
    private var pageIndex: Int = 1
    private var pageSize: Int = 20
    var hasNext: MutableLiveData<Boolean> = MutableLiveData()
    val expenseContractTemplates = MutableLiveData<List<ExpenseContractTemplateModel>>()
    var singleSelect = true
    var templateType = 0
    var isStop = 0
    private var lastSelectedTemplateIds :List<Int>?  = null
    data class ExpenseContractTemplateModel(
        val hasSelect: Boolean = true,
        val data: ExpenseContractTemplate
    )


    /**
     * Holds indexes into expenseContractTemplates.value, not IDs. Being a set, adding a position
     * twice has no effect.
     */
    val selectedPosition = mutableSetOf<Int>()
    val filterTotalElements: MutableLiveData<Int> = MutableLiveData()
    /**
     * Maps each stored index to the billID of the template there, in the set's iteration order.
     * For example, positions {0, 2} over billIDs 11, 12, 13 give [11, 13]. If the list is null,
     * each position yields 0.
     */
    fun getSelected(): GetExpenseContractTemplateEntity {
        return GetExpenseContractTemplateEntity(
            selectedPosition.map { expenseContractTemplates.value?.get(it)?.data?.billID.orZero() }
        )
    }


    /**
     * Call this before the first fetch, because the templates, isStop and templateType it stores
     * feed both the request and hasSelect.
     */
    fun checkArgs( data: GetExpenseContractTemplateEntity){
        this.lastSelectedTemplateIds = data.templates
        this.singleSelect = data.singleSelect
        this.isStop = data.isStop
        this.templateType = data.templateType
    }


    fun getExpenseContractTemplates(isRefresh: Boolean = true,isGlobal:Boolean=false) {
        viewModelScope.launch {
            // Loading more asks for the page after pageIndex and a refresh restarts at 1; pageIndex
            // only takes the requested page once data arrives.
            val requestPageIndex = if (isRefresh) {
                1
            } else {
                pageIndex + 1
            }
            // The global indicator is shown only when isGlobal is true. It is reset to false once
            // the request ends.
            globalLoading.value = isGlobal
            val result = RetrofitServiceImpl.getExpenseContractTemplates(
                GetExpenseContractTemplatesIn(
                    sortField = "",
                    isDesc = true,
                    beginDate = startDate.toString(),
                    endDate = endDate.toString(),
                    eTypeID = filterETypeID,
                    queryConditionStr = searchStr,
                    isStop = isStop,
                    type = templateType,
                    pageSize = pageSize,
                    pageIndex = requestPageIndex
                )
            )
            result.onSuccess {
                // With null data, pageIndex stays put and the list is left unchanged, but the
                // loading flags are still cleared below.
                it.data?.let {
                    pageIndex = requestPageIndex
                    handleResult(isRefresh, it)
                }
            }.onFailure {
                tips.value = it.message ?: ""
            }
            // These resets run after both success and failure, so no indicator stays on.
            globalLoading.value = false
            refreshing.value = false
            loading.value = false
        }
    }

    private fun handleResult(isRefresh: Boolean, rv: ExpenseContractTemplates) {
        hasNext.value = rv.hasNextPage
        // A refresh starts from an empty list, while loading more appends. For example, 20 loaded
        // items plus a 20-item page give 40.
        val entities = if (isRefresh) {
            mutableListOf()
        } else {
            (expenseContractTemplates.value ?: mutableListOf()).toMutableList()
        }
        // hasSelect is true only for templates that were not among the previously selected ones
        entities.addAll(rv.content?.filterNotNull()?.map {
            // For example, with previously selected IDs [5] and incoming billIDs 5 and 6,
            // hasSelect is false then true. A null selection marks every item true.
            ExpenseContractTemplateModel(data = it, hasSelect = (lastSelectedTemplateIds?:emptyList<Int>()).contains(it.billID) == false)
        } ?: mutableListOf())
        // Positions are indexes into the current list, so they are cleared when a refresh replaces
        // the list; otherwise getSelected could map a stale index to the wrong template.
        if (isRefresh) selectedPosition.clear()
        expenseContractTemplates.value = entities
    }


    /**
     * This is a count-only query. It reuses the shared dates, searchStr and current pageIndex, but
     * leaves the list, pageIndex and loading flags untouched.
     */
    fun tryGetExpenseContractTemplates(templateState: Int, type: Int,eTypeId:Int) {
        viewModelScope.launch {
            val result = RetrofitServiceImpl.getExpenseContractTemplates(
                GetExpenseContractTemplatesIn(
                    sortField = "",
                    isDesc = true,
                    beginDate = startDate.toString(),
                    endDate = endDate.toString(),
                    eTypeID = eTypeId,
                    queryConditionStr = searchStr,
                    isStop = templateState,
                    type = type,
                    pageSize = pageSize,
                    pageIndex = pageIndex
                )
            )
            result.onSuccess {
                // If the response has no data, the count shows 0.
                filterTotalElements.value = it.data?.totalElements.orZero()
            }.onFailure {
                tips.value = it.message ?: ""
            }
        }


    }

}
