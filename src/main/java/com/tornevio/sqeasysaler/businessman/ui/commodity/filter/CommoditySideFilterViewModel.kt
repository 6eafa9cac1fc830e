/*
 * Loads label groups and brands from the network, maps them into widget entities, and posts them
 * on labelResult. A failure's message goes to tips instead. After the user confirms,
 * handlerClickLabels sorts the selected items by group id into brandList and labelList, which the
 * caller reads straight away.
 */
package com.tornevio.sqeasysaler.businessman.ui.commodity.filter

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.modulebasenetwork.RetrofitServiceImpl
import com.tornevio.modulecomponent.widget.label.LabelGroup
import com.tornevio.modulemodel.CommonIn
import com.tornevio.modulemodel.rv.GetLabelGroupsRv
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class CommoditySideFilterViewModel : BaseViewModel() {

    val tips = MutableLiveData<String>()
    val labelResult = MutableLiveData<List<LabelGroup.GetLabelsListUiEntity>>()

    var brandList: MutableList<Int> = mutableListOf()
    var labelList: MutableList<Int> = mutableListOf()

    /**
     * Launched in viewModelScope, so the request is cancelled when the view model is cleared.
     */
    fun getLabelData() {
        viewModelScope.launch {
            getBrandLabel()
        }

        MainScope().launch {
        }

    }

    private suspend fun getBrandLabel() {
        // Returns a Result, and its success and failure cases are handled separately below.
        val result = RetrofitServiceImpl.getLabelsAndBrands(CommonIn())
        if (result.isSuccess) {
            result.getOrThrow().apply {
                handlerResultToUiLabels(this)
            }
        }
        // On failure, the exception's message is posted, or an empty string if it has none.
        result.exceptionOrNull()?.apply {
            tips.value = message ?: ""
        }
    }

    /**
     * 处理网络result数据
     */
    private fun handlerResultToUiLabels(labelRv: GetLabelGroupsRv) {
        val uiResults = mutableListOf<LabelGroup.GetLabelsListUiEntity>()
        // A null data or dataList produces an empty list, which is still posted and so empties the
        // widget. Each label keeps the server's isSelect, so labels the server marks selected show
        // as already selected.
        labelRv.data?.dataList?.forEachIndexed { index, labelGroupRv ->
            uiResults.add(
                LabelGroup.GetLabelsListUiEntity(
                    id = labelGroupRv.id,
                    outId = labelGroupRv.outID,
                    name = labelGroupRv.name ?: "",
                    labels = labelGroupRv.baseLabels?.map {
                        LabelGroup.GetLabelsContentUiEntity(
                            it.isSelect,
                            it
                        )
                    } ?: listOf(),
                    true
                )
            )
        }
        // Runs on viewModelScope's main dispatcher, which setting value requires.
        labelResult.value = uiResults
    }

    /**
     * Group id 1 holds brands and id 0 holds labels, and selected items in any other group are
     * ignored. For example, selected item 5 in group 1 and item 7 in group 0 give brandList [5]
     * and labelList [7].
     */
    fun handlerClickLabels(result: List<LabelGroup.GetLabelsListUiEntity>) {
        // Clearing first makes each confirm reflect only the current selection.
        labelList.clear()
        brandList.clear()
        result.forEach { entity ->
            entity.labels.forEach { item ->
                if (item.isSelect && entity.id == 1) {
                    brandList.add(item.data.id)
                } else if (item.isSelect && entity.id ==0) {
                    labelList.add(item.data.id)
                }
            }
        }
    }
}
