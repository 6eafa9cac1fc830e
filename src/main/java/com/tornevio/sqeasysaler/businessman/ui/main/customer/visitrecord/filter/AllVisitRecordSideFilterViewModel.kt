/*
 * Holds the state of the visit record side filter: a customer, a staff member and selected labels.
 * Label groups are fetched from the network and turned into UI entities for labelGroup. The view
 * hands the groups back to getSelectCustomerLabels, which keeps the selected ids per group.
 * getFilter then reads customer, staff and those ids, so getSelectCustomerLabels must run first
 * for the label choice to count.
 */
package com.tornevio.sqeasysaler.businessman.ui.main.customer.visitrecord.filter

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.modulebasenetwork.RetrofitServiceImpl
import com.tornevio.modulecomponent.widget.label.LabelGroup
import com.tornevio.modulecomponent.widget.label.LabelGroup.GetLabelsContentUiEntity
import com.tornevio.modulecomponent.widget.label.LabelGroup.GetLabelsListUiEntity
import com.tornevio.modulemodel.entity.CommonSelectEntity
import com.tornevio.modulemodel.`in`.GetLabelsInByAddNewCustomerIn
import com.tornevio.modulemodel.rv.LabelGroupRv
import com.tornevio.sqeasysaler.businessman.model.entity.SelectedCustomerEntity
import com.tornevio.sqeasysaler.businessman.model.entity.VisitRecordEntity
import com.tornevio.sqeasysaler.businessman.model.`in`.CustomerLabelIn
import kotlinx.coroutines.launch

class AllVisitRecordSideFilterViewModel : BaseViewModel() {
    val tips = MutableLiveData<String>()

    //筛选过滤主要 客户，员工，标签
    val labelGroup = MutableLiveData<List<LabelGroup.GetLabelsListUiEntity>>()
    val customer = MutableLiveData<Pair<Int?, String>>()
    val staff = MutableLiveData<Pair<Int?, String>>()

    /**
     * A null arg leaves both LiveData untouched, and a null name becomes an empty string.
     */
    fun checkArg(arg: VisitRecordEntity?) {
        arg?.let {
            customer.value = it.filterCustomerId to it.filterCustomerName.orEmpty()
            staff.value = it.filterETypeId to it.filterETypeName.orEmpty()
        }
    }

    fun getLabelAndOrderType(){
        viewModelScope.launch {
            getLabels()
        }
    }

    private suspend fun getLabels() {
        RetrofitServiceImpl.getLabelGroupsByAddNewCustomer(GetLabelsInByAddNewCustomerIn(""))
            .onSuccess {
                // A null data or dataList skips packing, so labelGroup keeps its previous value.
                it.data?.dataList?.let { list -> packInitLabels(list) }
            }
            .onFailure {
                // A null error message is posted to tips as an empty string.
                tips.value = it.message ?: ""
            }
    }

    /**
     * Selected label ids per group. getSelectCustomerLabels refills it, reseat clears it and
     * getFilter reads it.
     */
    private val labelResult = mutableListOf<CustomerLabelIn>()

    private fun packInitLabels(labelsItem: List<LabelGroupRv>?) {
        val initList = mutableListOf<GetLabelsListUiEntity>()
        labelsItem?.forEach {
            GetLabelsListUiEntity().apply {
                this.id = it.id
                // Every group is shown as optional and multi-select, whatever the server sends.
                // Each label starts with the server's isSelect value.
                this.isRequired = 0
                this.isSingle = 0
                this.name = it.name ?: ""
                this.outId = it.outID
                labels = (it.baseLabels ?: emptyList()).map { item ->
                    GetLabelsContentUiEntity(item.isSelect, item)
                }
            }.let { item ->
                initList.add(item)
            }
        }
        labelGroup.value = initList
    }

    /**
     * A group with no selected label is left out. For example, group 3 with labels 5 and 7
     * selected gives labelIds [5, 7] with groupID 3.
     */
    fun getSelectCustomerLabels(labels: List<GetLabelsListUiEntity>) {
        labelResult.clear()
        labels.forEach {
            val selectedLabelIds = mutableListOf<Int>()
            val id = it.id
            it.labels.forEach { label -> if (label.isSelect) selectedLabelIds.add(label.data.id) }
            if (selectedLabelIds.isNotEmpty()) labelResult.add(CustomerLabelIn(labelIds = selectedLabelIds, groupID = id))
        }
    }

    fun setCustomer(goodsClassify: SelectedCustomerEntity?) {
        val entity = goodsClassify?.customer?.firstOrNull()
        // With no customer picked, the id falls back to 0 and the name to "", matching the values
        // reseat sets.
        customer.value= (entity?.first ?: 0) to (entity?.second ?: "")
    }

    fun setStaff(goodsClassify: CommonSelectEntity) {
       staff.value = goodsClassify.id to goodsClassify.name
    }

    //====数据处理

    fun reseat() {
        // 0 means no filter. labelGroup is not touched, so the label selections shown in the view
        // stay as they are.
        customer.value= 0 to ""
        staff.value= 0 to ""
        labelResult.clear()
    }


    data class AllVisitRecordFilter(
        var customerId: Int = 0,
        var staff: Int = 0,
        var labels: List<CustomerLabelIn> = emptyList(),
    )

    /**
     * An unset LiveData or a null id becomes 0.
     */
    fun getFilter(): AllVisitRecordFilter {
        return AllVisitRecordFilter().also {
            it.customerId = customer.value?.first?:0
            it.staff = staff.value?.first?:0
            it.labels = labelResult
        }
    }
}
