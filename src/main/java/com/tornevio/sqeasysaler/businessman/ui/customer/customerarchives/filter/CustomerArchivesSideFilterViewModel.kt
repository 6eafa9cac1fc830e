/*
 * Holds the state of a side filter for customer archives: a creation date range, a creator, and
 * label groups loaded from the network. checkArgs seeds the date and creator fields from an
 * incoming entity, getLabels fetches label groups and handleLabels publishes them on labelResult
 * as UI entities, and getFilterLabel reads the current selection back into a
 * CustomerArchivesSlideFilter. reset clears only the date and creator fields.
 */
package com.tornevio.sqeasysaler.businessman.ui.customer.customerarchives.filter

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.modulebasenetwork.RetrofitServiceImpl
import com.tornevio.modulecomponent.widget.label.LabelGroup
import com.tornevio.modulemodel.`in`.GetLabelsInByAddNewCustomerIn
import com.tornevio.modulemodel.rv.LabelGroupRv
import com.tornevio.sqeasysaler.businessman.model.entity.CustomerArchivesEntity
import com.tornevio.sqeasysaler.businessman.model.`in`.CustomerArchivesSlideFilter
import com.tornevio.sqeasysaler.businessman.model.`in`.GetBaseCustomerModel
import kotlinx.coroutines.launch

class CustomerArchivesSideFilterViewModel : BaseViewModel() {
    companion object{
        const val FILTER_DATE_RANGE_THIS_MONTH = 1
        const val FILTER_DATE_RANGE_30_DAYS = 2
    }

    val tips = MutableLiveData<String>()
    var filterTimeRangeId: Int = 0
    var beginDate: String = ""
    var endDate: String = ""
    var dateText = MutableLiveData<String>()
    var eTypeId: Int = 0
    var eTypeName = MutableLiveData<String>()
    val labelResult = MutableLiveData<List<LabelGroup.GetLabelsListUiEntity>>()

    fun checkArgs(it: CustomerArchivesEntity){
        /**
        创建时间
         */
        filterTimeRangeId = it.filterTimeRangeId
        // timeRange is a triple whose first element is the display text and whose second and third
        // elements are the begin and end dates used in the filter result.
        dateText.value = it.timeRange.first
        beginDate = it.timeRange.second
        endDate = it.timeRange.third
        /**
        营业员
         */
        eTypeId = it.creatorID.first
        // creatorID is a pair of id and display name; only the id reaches getFilterLabel.
        eTypeName.value = it.creatorID.second
    }

    fun getLabels() {
        viewModelScope.launch {
            RetrofitServiceImpl.getLabelGroupsByAddNewCustomer(
                GetLabelsInByAddNewCustomerIn("")
            ).run {
                // A success with null data leaves labelResult unchanged, and a failure sets tips
                // to the exception message, or to empty text when that message is null.
                if (isSuccess) {
                    getOrNull()?.data?.dataList?.apply {
                        handleLabels(this)
                    }
                }
                exceptionOrNull()?.let {
                    tips.value = it.message ?: ""
                }
            }
        }
    }

    /**
     * A null list publishes an empty list. A null name or null baseLabels become empty values, and
     * each label's isSelect becomes its starting selection.
     */
    private fun handleLabels(list: List<LabelGroupRv>?) {
        val entities = mutableListOf<LabelGroup.GetLabelsListUiEntity>()
        list?.forEach {
            entities.add(
                LabelGroup.GetLabelsListUiEntity().apply {
                    this.id = it.id
                    this.isRequired = it.isRequired
                    this.isSingle = it.isSingle
                    this.name = it.name ?: ""
                    this.outId = it.outID
                    this.labels = it.baseLabels?.map { label ->
                        LabelGroup.GetLabelsContentUiEntity(
                            isSelect = label.isSelect,
                            data = label
                        )
                    } ?: mutableListOf()
                }
            )
        }
        labelResult.value = entities
    }

    /**
     * Collects the selected label ids of each group into the filter result.
     */
    fun getFilterLabel(): CustomerArchivesSlideFilter {
        val labelFilterResult = java.util.ArrayList<GetBaseCustomerModel>()
        labelResult.value?.apply {
            forEach {
                // For example, a group with id 5 whose labels 1 and 3 are selected and label 2 is
                // not yields groupID 5 with labelIds [1, 3].
                val ids = it.labels.filter { label ->
                    label.isSelect
                }.map { label ->
                    label.data.id
                }
                if (ids.isNotEmpty()){
                    labelFilterResult.add(
                        GetBaseCustomerModel(
                            groupID = it.id,
                            labelIds = ids
                        )
                    )
                }
            }
        }
        // Groups with no selected label are left out. Each call builds a new list.
        return CustomerArchivesSlideFilter(eTypeId, Pair(beginDate, endDate), labelFilterResult)
    }

    /**
     * labelResult and its selections are not cleared, so a later getFilterLabel still returns the
     * labels that were selected.
     */
    fun reset() {
        filterTimeRangeId = 0
        dateText.value = ""
        beginDate = ""
        endDate = ""
        eTypeName.value = ""
        eTypeId = 0
    }
}
