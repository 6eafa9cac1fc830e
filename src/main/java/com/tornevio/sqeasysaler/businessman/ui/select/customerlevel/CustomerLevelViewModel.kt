/*
 * Loads customer classifications from the network, marks the ones passed in as already chosen, and
 * exposes the list through results for the selection screen. checkArgs must run before
 * getClientClassify so that selectedArgs is set when results are built. getSelected then turns the
 * items flagged as selected back into a SelectCustomerClassifyEntity.
 */
package com.tornevio.sqeasysaler.businessman.ui.select.customerlevel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.sqeasysaler.businessman.model.entity.SelectCustomerClassify
import com.tornevio.sqeasysaler.businessman.model.entity.SelectCustomerClassifyEntity
import com.tornevio.sqeasysaler.businessman.model.rv.CustomerClassifyContent
import com.tornevio.sqeasysaler.businessman.model.rv.CustomerClassifyList
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import kotlinx.coroutines.launch

class CustomerLevelViewModel : BaseViewModel() {

    var selectedArgs: List<SelectCustomerClassify>? = null

    val tips = MutableLiveData<String>()
    val results = MutableLiveData<List<CustomerClassifyContent>>()

    var isSingleSelect = MutableLiveData(true)
    var hasEmpty = true

    /**
     * A null args falls back to single select and hasEmpty true, and leaves no preselected items.
     */
    fun checkArgs(args: SelectCustomerClassifyEntity?) {
        isSingleSelect.value = args?.isSingleSelect ?: true
        hasEmpty = args?.hasEmpty ?: true
        selectedArgs = args?.selected
    }

    fun getClientClassify(isRefresh: Boolean = true, isGlobal: Boolean = false) {
        viewModelScope.launch {
            globalLoading.value = isGlobal
            RetrofitServiceImpl.getCustomerClassify().onSuccess {
                handleResult(isRefresh, it.data)
            }.onFailure {
                tips.value = it.message ?: ""
            }
            // These flags are cleared after success and failure alike, so any loading indicator
            // stops.
            globalLoading.value = false
            refreshing.value = false
            loading.value = false
        }
    }

    private fun handleResult(isRefresh: Boolean, result: CustomerClassifyList?) {
        val list: MutableList<CustomerClassifyContent> =
            if (isRefresh) arrayListOf() else results.value?.toMutableList() ?: arrayListOf()
        list.addAll(result?.dataList ?: emptyList())
        // Items whose id matches an entry in selectedArgs get selected set to true, and the others
        // keep their existing flag.
        list.forEach { item ->
            selectedArgs?.let { classify ->
                classify.firstOrNull { del -> del.id == item.id }?.let {
                    item.selected = true
                }
            }
        }
        results.value = list
    }

    fun getSelected(): SelectCustomerClassifyEntity {
        val selectCustomerClassifies =
            if (results.value == null) null else results.value!!.filter { it.selected }.map {
                SelectCustomerClassify(it.id, it.name, it.remark)
            }
        return SelectCustomerClassifyEntity(
            selectCustomerClassifies
        )
    }
}
