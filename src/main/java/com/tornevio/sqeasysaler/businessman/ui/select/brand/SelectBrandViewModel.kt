/*
 * Loads brands page by page for a picker and publishes them as LiveData. Calling checkArgs before
 * getBrand makes fetched pages arrive with the passed-in brands already marked; handleBrandResult
 * merges each page into brands, and getSelected turns marked items back into a SelectBrandEntity.
 */
package com.tornevio.sqeasysaler.businessman.ui.select.brand

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.sqeasysaler.businessman.model.entity.BrandEntity
import com.tornevio.sqeasysaler.businessman.model.entity.SelectBrandEntity
import com.tornevio.sqeasysaler.businessman.model.`in`.BrandIn
import com.tornevio.sqeasysaler.businessman.model.rv.Brand
import com.tornevio.sqeasysaler.businessman.model.rv.BrandContent
import com.tornevio.sqeasysaler.businessman.model.rv.BrandRv
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import kotlinx.coroutines.launch

class SelectBrandViewModel : BaseViewModel(){
    private var selectedBrand: SelectBrandEntity? = null
    val tips = MutableLiveData<String>()
    var filterStr = ""
    val brands = MutableLiveData<List<Brand>>()
    val hasNext = MutableLiveData<Boolean>()
    var isSingleSelect = MutableLiveData(true)
    var hasEmpty = true
    var pageIndex = 1
    fun checkArgs(args: SelectBrandEntity?) {
        selectedBrand = args
        // Without args both flags default to true, so an empty choice is allowed and single
        // selection is used.
        hasEmpty = args?.hasEmpty ?: true
        isSingleSelect.value = args?.isSingleSelect ?: true
    }
    fun getBrand(isRefresh: Boolean = true, isGlobal: Boolean = true) {
        viewModelScope.launch {
            globalLoading.value = isGlobal
            // A refresh restarts at page 1; otherwise the page advances before the request, e.g. 2
            // becomes 3.
            if (isRefresh) pageIndex = 1
            else pageIndex++
            val brandIn = BrandIn(filterStr, pageIndex)
            val rt = RetrofitServiceImpl.getBrand(brandIn)

            rt.onSuccess {
                hasNext.value = it.data?.hasNextPage ?: false
                handleBrandResult(isRefresh, it.data)

            }

            rt.onFailure {
                tips.value = it.message ?: ""
                // A failed load-more steps the page back, so the next attempt requests the same
                // page again.
                if(!isRefresh) pageIndex--
            }
            globalLoading.value = false
            refreshing.value = false
            loading.value = false
        }
    }

    private fun handleBrandResult(isRefresh: Boolean, data: BrandContent?) {
        val list = if (isRefresh) {
            mutableListOf<Brand>()
        } else {
            // Loading more appends to a copy of the current list instead of replacing it.
            brands.value?.toMutableList() ?: mutableListOf()
        }
        list.addAll(data?.content.orEmpty())

        selectedBrand?.let { brandEntity ->
            val matched = list.filter { sb -> brandEntity.brandList?.any { it.id == sb.id } ?: false }
            matched.forEach { it.isSelect = true }
        }
        brands.value = list
    }

    fun getSelected(): Pair<Boolean, SelectBrandEntity> {
        val list = brands.value?.filter { it.isSelect }?.map { BrandEntity(it.id, it.name, it.userCode, it.pyCode, it.remark) }.orEmpty()
        // The flag is true when at least one brand is marked or an empty result is allowed.
        return Pair(list.isNotEmpty() || hasEmpty,SelectBrandEntity(list))
    }
}
