/*
 * Drives a price type picker. checkArgs must run before loading, so that preselected keys exist
 * when getPriceTypes fetches the list and handleResult ticks the matching rows. The full list is
 * kept apart from the published priceTypes. searchPriceTypeByName replaces priceTypes with a
 * filtered view of the same row objects, so a selection made on a visible row also shows in the
 * full list that getSelected reads.
 */
package com.tornevio.modulecommon.select.pricetype

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.modulebasenetwork.RetrofitServiceImpl
import com.tornevio.modulemodel.entity.GetSelectPriceTypeEntity
import com.tornevio.modulemodel.`in`.GetPriceTypesIn
import com.tornevio.modulemodel.rv.PriceType
import kotlinx.coroutines.launch

class SelectPriceTypeViewModel : BaseViewModel() {

    val tips = MutableLiveData<String>()

    val priceTypes = MutableLiveData<List<PriceType>>()

    private var searchTempDataList = emptyList<PriceType>()

    private var selected = setOf<String>()

    var singleSelect = MutableLiveData<Boolean>()

    var allowEmptySelected = true


    fun checkArgs(argument: GetSelectPriceTypeEntity?) {
        // Only the key of each pair is kept; a null argument or list gives an empty set.
        this.selected = (argument?.selected?.map { it.first }?: emptyList()).toMutableSet()
        this.singleSelect.value = argument?.singleSelect == true
        // Unlike the field's default, this ends false unless the argument explicitly says true.
        this.allowEmptySelected = argument?.allowEmptySelected == true
    }

    fun getPriceTypes(isGlobal: Boolean) {
        viewModelScope.launch {
            globalLoading.value = isGlobal
            RetrofitServiceImpl.getPriceTypes(GetPriceTypesIn(0)).apply {
                if (isSuccess) {
                    getOrThrow().run {
                        handleResult(
                            data?.dataList ?: emptyList()
                        )
                    }
                }
                exceptionOrNull()?.run {
                    tips.value = this.message ?: ""
                }
                // Clears the loading flag after either outcome.
                globalLoading.value = false
            }
        }
    }

    private fun handleResult(dataList: List<PriceType>) {
        // find ticks only the first row with each key; keys missing from the new list are ignored.
        this.selected.forEach { dataField ->
            dataList.find { it.dataField == dataField }?.apply {
                this.selected = true
            }
        }

        this.searchTempDataList = dataList
        this.priceTypes.value = dataList
    }


    fun getSelected(): List<Pair<String, String>> {
        // Multi-select keeps checked items that a search hides; single select returns the row
        // just tapped, which is among those shown.
        val items = if (singleSelect.value == true) priceTypes.value ?: emptyList() else searchTempDataList
        return items.filter { it.selected }
            .map { Pair(it.dataField ?: "", it.sysPriceName ?: "") }
    }


    fun searchPriceTypeByName(name: String) {
        (if (name.isEmpty()) searchTempDataList else searchTempDataList.filter {
            // Matching is a case-sensitive substring test; a row with a null name never matches a
            // non-empty query.
            it.sysPriceName.orEmpty().contains(name)
        }).apply {
            this@SelectPriceTypeViewModel.priceTypes.value = this
        }
    }

}
