/*
 * Loads label groups from the network, maps them into UI entities published through
 * labelAndBrandsResult, and turns the user's selections back into label and brand id lists.
 * getLabelsAndBrands sets globalLoading around the request and posts any failure message to tips.
 * handleFilterResult reads the isSelect flags of the published entities, so it yields ids only
 * after a successful load. reset empties the lists without touching those flags.
 */
package com.tornevio.modulecommon.select.ptype.filter

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.modulebasenetwork.RetrofitServiceImpl
import com.tornevio.modulecomponent.widget.label.LabelGroup.GetLabelsContentUiEntity
import com.tornevio.modulecomponent.widget.label.LabelGroup.GetLabelsListUiEntity
import com.tornevio.modulemodel.CommonIn
import com.tornevio.modulemodel.rv.LabelGroupRv
import kotlinx.coroutines.launch

class SelectPTypeSlideViewModel : BaseViewModel() {

    val tips = MutableLiveData<String>()
    val labelId = mutableListOf<Int>()
    var brandId = mutableListOf<Int>()
    val labelAndBrandsResult = MutableLiveData<List<GetLabelsListUiEntity>>()


    fun getLabelsAndBrands() {
        viewModelScope.launch {
            globalLoading.value = true
            RetrofitServiceImpl.getLabelsAndBrands(CommonIn())
                .onSuccess {
                    // A null data or dataList leaves labelAndBrandsResult unchanged, so observers
                    // get no update.
                    it.data?.dataList?.also { list ->
                        handleResult(list)
                    }
                }
                .onFailure {
                    // A failure without a message posts an empty string.
                    tips.value = it.message ?: ""
                }
            // Runs after either handler, so loading is cleared on success and failure alike.
            globalLoading.value = false
        }
    }

    private fun handleResult(list: List<LabelGroupRv>) {
        labelAndBrandsResult.value = list.map {
            GetLabelsListUiEntity().apply {
                id = it.id
                isRequired = it.isRequired
                isSingle = it.isSingle
                name = it.name ?: ""
                outId = it.outID
                // A null baseLabels becomes an empty group, and each label starts with the
                // isSelect value from the response.
                labels = (it.baseLabels ?: emptyList()).map{ list->
                    GetLabelsContentUiEntity(list.isSelect, list)
                }
            }
        }
    }

    fun handleFilterResult() {
        // Clearing first keeps repeated confirms from piling up duplicate ids.
        labelId.clear()
        brandId.clear()
        labelAndBrandsResult.value?.forEach {
            // The group id decides the meaning: 0 holds labels, 1 holds brands, and any other
            // group is skipped. For example, if labels 5 and 7 are selected in group 0 and 3 in
            // group 1, labelId becomes [5, 7] and brandId becomes [3].
            when(it.id){
                0 -> {
                    it.labels.forEach { label ->
                        if (label.isSelect) {
                            labelId.add(label.data.id)
                        }
                    }
                }
                1-> {
                    it.labels.forEach { brand ->
                        if (brand.isSelect) {
                            brandId.add(brand.data.id)
                        }
                    }
                }
            }
        }
    }

    fun reset() {
        labelId.clear()
        brandId.clear()
    }

}
