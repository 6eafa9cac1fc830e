/*
 * Holds the state for the customer label picker and converts label data in both directions. It
 * remembers label ids passed in, fetches all label groups from the server, and builds UI entities
 * for the label widget. checkArgs stores the preselected ids, and packInitLabels applies them when
 * a fetch succeeds. getLabels publishes results through labelGroup and failures through tips.
 * handlerClickLabels converts the widget's groups back into a SelectCustomerLabelEntity.
 */
package com.tornevio.sqeasysaler.businessman.ui.select.label.customer

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.modulebasenetwork.RetrofitServiceImpl
import com.tornevio.modulecomponent.widget.label.LabelGroup
import com.tornevio.modulemodel.`in`.GetLabelsInByAddNewCustomerIn
import com.tornevio.modulemodel.rv.LabelGroupRv
import com.tornevio.sqeasysaler.businessman.model.entity.SelectCustomerLabel
import com.tornevio.sqeasysaler.businessman.model.entity.SelectCustomerLabelEntity
import kotlinx.coroutines.launch

class SelectCustomerLabelViewModel : BaseViewModel() {

    /**
     * Receives a failed fetch's message, or an empty string when the exception has none.
     */
    val tips = MutableLiveData<String>()

    val labelGroup = MutableLiveData<List<LabelGroup.GetLabelsListUiEntity>>()

    /**
     * Flat list of ids gathered from every group of the incoming entity; it stays empty when no
     * argument is given.
     */
    private var selectedLabel: List<Int> = emptyList()

    fun checkArgs(objData: SelectCustomerLabelEntity?) {
        // A null argument leaves the previous ids in place. For example, groups with labelIds [1,
        // 2] and [5] give [1, 2, 5], and a group with null labelIds adds nothing.
        if (objData != null) {
            val checkList = ArrayList<Int>()
            objData.data?.forEach {
                it.labelIds?.forEach { id ->
                    checkList.add(id)
                }
            }
            selectedLabel = checkList
        }
    }

    fun getLabels(isGlobal: Boolean = true) {
        viewModelScope.launch {
            // isGlobal decides whether globalLoading turns on for this request.
            globalLoading.value = isGlobal
            val labelResult =
                RetrofitServiceImpl.getLabelGroupsByAddNewCustomer(GetLabelsInByAddNewCustomerIn(""))

            if (labelResult.isSuccess) {
                // A successful response without data becomes an empty list, which is still
                // published and empties the widget.
                val resultList = labelResult.getOrNull()?.data?.dataList ?: emptyList<LabelGroupRv>()
                packInitLabels(resultList)
            }

            // Runs only on failure, since a successful result carries no exception.
            labelResult.exceptionOrNull()?.let {
                tips.value = it.message ?: ""
            }

            // All three flags are reset whatever the outcome, which stops the dialog and both
            // animations.
            globalLoading.value = false
            refreshing.value = false
            loading.value = false
        }
    }

    private fun packInitLabels(source: List<LabelGroupRv>) {
        val resultList = ArrayList<LabelGroup.GetLabelsListUiEntity>()
        for (item in source) {
            val entity = LabelGroup.GetLabelsListUiEntity()
            entity.id = item.id
            // isRequired and isSingle are fixed to 0 for every group instead of being taken from
            // the server.
            entity.isRequired = 0
            entity.isSingle = 0
            entity.name = item.name ?: ""
            entity.outId = item.outID
            // A group without baseLabels is shown with no labels.
            val labels = item.baseLabels ?: emptyList()
            // A label is selected if it was passed in as selected or the server marks it selected
            entity.labels = labels.map { label ->
                LabelGroup.GetLabelsContentUiEntity(
                    (selectedLabel.contains(label.id) || label.isSelect), label
                )
            }
            resultList.add(entity)
        }
        // Replaces the whole list on each successful fetch.
        labelGroup.value = resultList
    }

    /**
     * Every group yields an entry, even with nothing selected. For example, group 3 with labels 7
     * and 8 selected and group 4 with none give ([7, 8], 3) and ([], 4). The names list holds the
     * names of 7 and 8 in order, with a missing name as "".
     */
    fun handlerClickLabels(labels: List<LabelGroup.GetLabelsListUiEntity>): SelectCustomerLabelEntity {
        val dataList = ArrayList<SelectCustomerLabel>()
        val tipList = ArrayList<String>()
        labels.forEach {
            val labelIds = ArrayList<Int>()
            val categoryID = it.id
            it.labels.forEach { label ->
                if (label.isSelect) {
                    labelIds.add(label.data.id)
                    tipList.add(label.data.name ?: "")
                }
            }
            dataList.add(SelectCustomerLabel(labelIds, categoryID))
        }
        return SelectCustomerLabelEntity(dataList, tipList)
    }
}
