/*
 * Loads pages of expense types, filtered by stop flag, search text and expense type, and keeps the
 * merged list plus the indices of checked rows in LiveData. checkArgs sets the selection mode, the
 * expense type and the earlier selection before loading. Each result first folds the user's checks
 * on the rows shown so far into lastSelected. It then rebuilds the checked state of every row from
 * that list.
 */
package com.tornevio.sqeasysaler.businessman.ui.select.expense

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.modulebasenetwork.RetrofitServiceImpl
import com.tornevio.modulemodel.entity.SelectExpenseTypeEntity
import com.tornevio.modulemodel.`in`.GetExpenseIn
import com.tornevio.modulemodel.rv.ExpenseType
import kotlinx.coroutines.launch

class SelectExpenseViewModel : BaseViewModel() {
    val tips = MutableLiveData<String>()
    var queryStr = ""
    var isStop = 0
    var pageIndex = 1
    val hasNext = MutableLiveData<Boolean>()
    var expenseType = 1
    var isSingleSelect = true
    var hasEmpty = true
    val expenseList = MutableLiveData<List<ExpenseType>>()
    var lastSelected: List<ExpenseType>? = null
    var cancelSearch: Boolean = false
    val checkedPositions = MutableLiveData<List<Int>>()

    fun checkArgs(entity: SelectExpenseTypeEntity) {
        this.hasEmpty = entity.hasEmpty
        this.isSingleSelect = entity.singleSelect
        this.expenseType = entity.expensesType
        this.lastSelected = entity.selected
    }

    fun getExpenseList(isRefresh: Boolean = true, isGlobal: Boolean = false) {
        viewModelScope.launch {
            globalLoading.value = isGlobal
            // Same paging scheme as a refresh or a load-more, and a failed load-more steps
            // pageIndex back so the page is retried.
            if (isRefresh) pageIndex = 1 else pageIndex++
            val inParam = GetExpenseIn(
                isStop = isStop, queryConditionStr = queryStr, pageIndex = pageIndex, expensesType = expenseType
            )
            RetrofitServiceImpl.getExpenseList(inParam).onSuccess { rv ->
                hasNext.value = rv.data?.hasNextPage ?: false
                // When data is null, hasNext becomes false and the shown list stays as it was.
                rv.data?.let { handleResult(isRefresh, it.content ?: emptyList()) }
            }.onFailure {
                if (!isRefresh) pageIndex--
                tips.value = (it.message ?: "")
            }
            globalLoading.value = false
            refreshing.value = false
            loading.value = false
        }
    }


    private fun handleResult(refresh: Boolean, data: List<ExpenseType>) {
        // The user's checks on the rows shown so far replace their entries in lastSelected, so the
        // recomputation below keeps them through load-more, search and refresh.
        expenseList.value?.let { shown ->
            lastSelected = lastSelected.orEmpty().filter { old -> shown.none { it.id == old.id } } + shown.filter { it.selected }
        }
        val list = if (refresh) mutableListOf() else expenseList.value?.toMutableList() ?: mutableListOf()
        val checkedList = mutableListOf<Int>()
        list.addAll(data)
        // Every row, old and new, is reset from lastSelected by id. If lastSelected holds ids 5
        // and 9 and the rows are 9, 2, 5, then checkedPositions becomes [0, 2].
        list.forEachIndexed { index, model ->
            model.selected = lastSelected?.firstOrNull { it.id == model.id } != null
            if (model.selected) checkedList.add(index)
        }
        // Positions are posted before the list they index.
        checkedPositions.value = checkedList
        expenseList.value = list
    }
}
