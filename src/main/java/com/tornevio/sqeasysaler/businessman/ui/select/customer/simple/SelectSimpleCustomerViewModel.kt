/*
 * Loads pages of customer archives into allClientData for a selection screen and reports which
 * rows are selected. checkArgs should run before the first getAllCustomer, as it sets the stop
 * filter and the preselected customers that handleResult marks on each loaded page. checkResult
 * uses getSelected to refuse an empty selection when hasEmpty is false.
 */
package com.tornevio.sqeasysaler.businessman.ui.select.customer.simple

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.sqeasysaler.businessman.model.entity.SelectedCustomerEntity
import com.tornevio.sqeasysaler.businessman.model.`in`.GetCustomerArchivesIn
import com.tornevio.sqeasysaler.businessman.model.rv.CustomerArchivesContent
import com.tornevio.sqeasysaler.businessman.model.rv.CustomerArchivesRv
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import kotlinx.coroutines.launch
import java.math.BigDecimal

class SelectSimpleCustomerViewModel : BaseViewModel() {
    val tips = MutableLiveData<String>()
    private var selectedCustomer: SelectedCustomerEntity? = null
    private var isStop = 0    //是否停用

    val allClientData = MutableLiveData<List<CustomerArchivesContent>>()
    val hasNext = MutableLiveData<Boolean>()
    private var pageIndex = 1
    var searchStr = ""

    var isSingleSelect = MutableLiveData<Boolean>()

    var hasEmpty = true

    /**
     * A refresh starts from an empty list and a load-more appends to the rows already shown; the
     * preselected ids are then marked across the whole list.
     */
    private fun handleResult(data: CustomerArchivesRv?, isRefreshing: Boolean) {
        val list: MutableList<CustomerArchivesContent> = if (isRefreshing) arrayListOf()
        else allClientData.value?.toMutableList() ?: arrayListOf()
        list.addAll(data?.content ?: emptyList())

        //处理选中
        selectedCustomer?.customer?.forEach { pair ->
            list.firstOrNull { it.id == pair.first }?.run {
                selected = true
            }
        }

        allClientData.value = list
    }

    /**
     * A refresh goes back to page 1, while a load-more advances the page and steps it back on
     * failure, so a retry asks for the same page.
     */
    fun getAllCustomer(isRefreshing: Boolean = true, isGlobal: Boolean = true) {
        if (isRefreshing)
            pageIndex = 1
        else pageIndex++
        viewModelScope.launch {
            globalLoading.value = isGlobal
            RetrofitServiceImpl.getCustomerArchives(
                GetCustomerArchivesIn(
                    searchStr,
                    pageIndex = pageIndex,
                    isStop = isStop
                )
            ).onSuccess {
                hasNext.value = it.data?.hasNextPage ?: false
                handleResult(it.data, isRefreshing)
            }.onFailure {
                tips.value = it.message ?: ""
                if (!isRefreshing) pageIndex--
            }
            // The loading flags are cleared after success and failure alike.
            loading.value = false
            refreshing.value = false
            globalLoading.value = false
        }
    }

    /**
     * Pairs the id of each selected row with its name, using an empty name when it is null; both
     * BigDecimal lists are always returned empty.
     */
    fun getSelected(): Triple<List<Pair<Int, String>>, List<BigDecimal>, List<BigDecimal>> {
        val list = arrayListOf<Pair<Int, String>>()
        allClientData.value?.forEach {
            if (it.selected) {
                list.add(Pair(it.id, it.name ?: ""))
            }
        }
        return Triple(list.toList(), listOf(), listOf())
    }

    fun checkArgs(args: SelectedCustomerEntity?) {
        selectedCustomer = args
        isStop = args?.isStop ?: 0
        // Without args the screen defaults to single selection.
        isSingleSelect.value = args?.isSign ?: true
    }

    fun checkResult(): Boolean {
        if (!hasEmpty) {
            val data = getSelected()
            if (data.first.isEmpty()) {
                tips.value = "请选择客户"
                return false
            }
        }
        return true
    }

}
