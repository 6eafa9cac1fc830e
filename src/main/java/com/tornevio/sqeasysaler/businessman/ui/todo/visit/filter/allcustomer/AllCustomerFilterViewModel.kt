/*
 * Holds the state of a customer filter screen and turns it into an AllCustomerFilter value.
 * getLabels fetches label groups through RetrofitServiceImpl and publishes them as UI entities in
 * labelGroup, or puts the failure message in tips. Classification and director picks are kept as
 * id/name pairs, and a null pick becomes (0, ""). getFilter reads labelResult, which
 * handlerClickLabels rebuilds from the label list, and reset clears the pairs and labelResult.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.visit.filter.allcustomer

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.modulebasenetwork.RetrofitServiceImpl
import com.tornevio.modulecomponent.widget.label.LabelGroup
import com.tornevio.modulemodel.entity.CommonSelectEntity
import com.tornevio.modulemodel.`in`.GetLabelsInByAddNewCustomerIn
import com.tornevio.modulemodel.rv.LabelGroupRv
import com.tornevio.sqeasysaler.businessman.model.`in`.CustomerLabelIn
import kotlinx.coroutines.launch

class AllCustomerFilterViewModel : BaseViewModel() {
    val tips = MutableLiveData<String>()
    val customerClassify = MutableLiveData<Pair<Int, String>>()
    val director = MutableLiveData<Pair<Int, String>>()
    val labelGroup = MutableLiveData<List<LabelGroup.GetLabelsListUiEntity>>()
    /**
     * Holds the selected label ids grouped by label group; handlerClickLabels rebuilds it and
     * getFilter hands it out.
     */
    private var labelResult = mutableListOf<CustomerLabelIn>()
    data class AllCustomerFilter(var customerClassifyId: Int, var directorId: Int, var labels: List<CustomerLabelIn> = emptyList())

    fun getLabels() {
        viewModelScope.launch {
            RetrofitServiceImpl.getLabelGroupsByAddNewCustomer(GetLabelsInByAddNewCustomerIn("")).onSuccess { result ->
                result.data?.dataList?.let {
                    packInitLabels(it)
                }
            }.onFailure {
                tips.value = it.message.orEmpty()
            }
        }
    }

    /**
     * Every group is mapped with isRequired and isSingle set to 0, and each label keeps its own
     * isSelect flag; a null list publishes an empty list.
     */
    private fun packInitLabels(originalLabels: List<LabelGroupRv>?) {
        val labelsListUiEntities = mutableListOf<LabelGroup.GetLabelsListUiEntity>()
        val labelsList = originalLabels
        labelsList?.forEach { item ->
            val labelsListUiEntity = LabelGroup.GetLabelsListUiEntity()
            labelsListUiEntity.id = item.id
            labelsListUiEntity.isRequired = 0
            labelsListUiEntity.isSingle = 0
            labelsListUiEntity.name = item.name.orEmpty()
            labelsListUiEntity.outId = item.outID
            labelsListUiEntity.labels = item.baseLabels.orEmpty().map { originalLabel ->
                LabelGroup.GetLabelsContentUiEntity(
                    isSelect = originalLabel.isSelect,
                    data = originalLabel,
                )
            }
            labelsListUiEntities.add(labelsListUiEntity)
        }
        labelGroup.value = labelsListUiEntities
    }

    /**
     * For example, an entity with id 3 gives Pair(3, its name), and null gives Pair(0, "").
     */
    fun setCustomerClassify(argument: CommonSelectEntity?) {
        customerClassify.value = argument?.let {
            Pair(it.id, it.name)
        } ?: Pair(0, "")
    }

    fun setDirector(argument: CommonSelectEntity?) {
        director.value = argument?.let {
            Pair(it.id, it.name)
        } ?: Pair(0, "")
    }

    /**
     * Suppose group 5 has label 11 selected and label 12 not, and group 6 has nothing selected.
     * The result is a single entry with groupID 5 and labelIds [11].
     */
    fun handlerClickLabels(labels: List<LabelGroup.GetLabelsListUiEntity>) {
        labelResult.clear()
        labels.forEach { item ->
            val labelId = item.id
            val labelIdsTemp = mutableListOf<Int>()
            item.labels.forEach { subItem ->
                if (subItem.isSelect) {
                    labelIdsTemp.add(subItem.data.id)
                }
            }
            // Only groups with at least one selected label are kept
            if (labelIdsTemp.isNotEmpty()) {
                labelResult.add(CustomerLabelIn(labelIds = labelIdsTemp, groupID = labelId))
            }
        }
    }

    /**
     * If a pair was never set, its id passes through orZero.
     */
    fun getFilter(): AllCustomerFilter {
        return AllCustomerFilter(
            customerClassifyId = customerClassify.value?.first.orZero(),
            directorId = director.value?.first.orZero(),
            labels = labelResult,
        )
    }

    /**
     * labelGroup is left as it is, so the isSelect flags in the label list are not cleared here.
     */
    fun reset() {
        customerClassify.value = Pair(0, "")
        director.value = Pair(0, "")
        labelResult.clear()
    }
}
