/*
 * Backs a screen for picking PtrlLine entries. checkArgs takes the incoming SelectPtrlLineEntity:
 * the single-select flag, tip text, hasEmpty and the entries already chosen. getPtrlLineList
 * fetches entries matching searchStr through RetrofitServiceImpl and passes them to handleResult,
 * which fills results and marks entries whose id is in selectedArgs. getSelected wraps the
 * currently flagged entries back into a SelectPtrlLineEntity. Call checkArgs before the first
 * fetch, or the earlier choices are not marked.
 */
package com.tornevio.sqeasysaler.businessman.ui.select.line

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.sqeasysaler.businessman.model.entity.SelectPtrlLineEntity
import com.tornevio.sqeasysaler.businessman.model.`in`.GetPtrlLineIn
import com.tornevio.sqeasysaler.businessman.model.rv.PtrlLineContent
import com.tornevio.sqeasysaler.businessman.model.rv.PtrlLineData
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import kotlinx.coroutines.launch

class SelectPtrlLineViewModel: BaseViewModel() {

    val tips = MutableLiveData<String>()
    val results = MutableLiveData<List<PtrlLineContent>>()

    var selectedArgs: List<PtrlLineContent>? = null
    var isSingleSelect = MutableLiveData<Boolean>(true)
    var selectSingleTips = ""
    var hasEmpty = true
    var searchStr: String = ""


    /**
     * Null args fall back to single-select, an empty tip and hasEmpty true, and leave selectedArgs
     * null.
     */
    fun checkArgs(args: SelectPtrlLineEntity?) {
        isSingleSelect.value = args?.isSingleSelect ?: true
        selectSingleTips = args?.singleSelectTip ?: ""
        hasEmpty = args?.hasEmpty ?: true
        selectedArgs = args?.selected
    }

    fun getPtrlLineList(
        isRefresh: Boolean = true,
        isGlobal: Boolean = true
    ) {
        viewModelScope.launch {
            globalLoading.value = isGlobal
            RetrofitServiceImpl.getPtrlLineList(GetPtrlLineIn(searchStr)).apply {
                if (isSuccess) {
                    handleResult(isRefresh, getOrNull()?.data)
                }

                // A failure shows its message through tips, or an empty string when the exception
                // has no message.
                exceptionOrNull()?.let {
                    tips.value = it.message ?: ""
                }
            }
            // The three loading flags are reset after both the success and the failure path, so
            // the spinner and pull-to-refresh stop either way.
            globalLoading.value = false
            refreshing.value = false
            loading.value = false
        }
    }



    private fun handleResult(isRefresh: Boolean,data:PtrlLineData?){
        // A refresh starts from an empty list, while paging appends to a copy of the current
        // results, for example 20 shown plus 10 fetched gives 30.
        val list = (if (isRefresh)arrayListOf() else results.value?.toMutableList() ?: arrayListOf()).apply {
            addAll(data?.dataList ?: emptyList())
        }

        // Mark entries that were already selected when the screen was opened
        for (element in list) {
            // Matching is by id and sets the flag on the element objects themselves. With no
            // selectedArgs nothing is marked.
            selectedArgs?.let {
                if(it.any { it.id == element.id }){
                    element.selected = true
                }
            }
        }


        results.value = list
    }


    /**
     * Returns only entries flagged selected, or an empty list before any results have loaded.
     */
    fun getSelected(): SelectPtrlLineEntity{
       val selectedResult =
           results.value?.filter { it.selected } ?: emptyList()

        return SelectPtrlLineEntity(selectedResult)
    }

}
