/*
 * Holds the filter state for a side panel that narrows allocation items by customer, staff and
 * customer labels. getLabelAndOrderType loads label groups from the network inside viewModelScope,
 * turns them into UI label groups posted to labelGroup, and reports failures through tips. The UI
 * passes in its choices through setCustomer, setStaff and getSelectCustomerLabels. getFilter reads
 * those choices into a WaitDistributionFilter, using 0 where nothing is chosen, and reseat returns
 * them to that empty state.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.allocate.filter.together

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.StringUtils
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.modulebasenetwork.RetrofitServiceImpl
import com.tornevio.modulecomponent.widget.label.LabelGroup
import com.tornevio.modulemodel.VchType
import com.tornevio.modulemodel.entity.CommonSelectEntity
import com.tornevio.modulemodel.`in`.GetLabelsInByAddNewCustomerIn
import com.tornevio.modulemodel.rv.LabelGroupRv
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.common.select.CommonSelectViewModel
import com.tornevio.sqeasysaler.businessman.model.entity.SelectedCustomerEntity
import com.tornevio.sqeasysaler.businessman.model.`in`.CustomerLabelIn
import kotlinx.coroutines.launch

class TogetherAllocationFilterSideViewModel : BaseViewModel() {
    val tips = MutableLiveData<String>()
    val labelGroup = MutableLiveData<MutableList<LabelGroup.GetLabelsListUiEntity>>()
    /**
     * Pair of id and display name; 0 paired with an empty name stands for no customer chosen.
     */
    val customer = MutableLiveData<Pair<Int, String>>()
    val staff = MutableLiveData<Pair<Int, String>>()

    private var labelResult = mutableListOf<CustomerLabelIn>()
    private lateinit var orderTypeEntity: CommonSelectViewModel.LocalSelectedEntityList

    init {
        orderTypeEntity = CommonSelectViewModel.LocalSelectedEntityList(
            StringUtils.getString(R.string.select_order_type_classify_title),
            StringUtils.getString(R.string.select_order_type_classify_et_hint),
        )
    }

    fun getLabelAndOrderType() {
        viewModelScope.launch {
            // The flag stays true across the suspended label request and is cleared only after
            // both loads return.
            globalLoading.value = true
            getLabels()
            getOrderType()
            globalLoading.value = false
        }
    }

    private suspend fun getLabels() {
        val result = RetrofitServiceImpl.getLabelGroupsByAddNewCustomer(GetLabelsInByAddNewCustomerIn(""))
        result.onSuccess {
            val labelList = it.data?.dataList
            if (labelList != null) {
                packInitLabels(labelList)
            }
        }.onFailure {
            // A failure with a null message still posts a tip, as an empty string.
            tips.value = it.message ?: ""
        }
    }


    private fun getOrderType() {
        val orderTypeList = VchType.values().map {
            CommonSelectViewModel.LocalSelectEntity(it.id, it.typeName)
        }
        orderTypeEntity.commonList = orderTypeList
    }

    fun setCustomer(goodsClassify: SelectedCustomerEntity?) {
        // Only the first customer pair is used; a null entity, null list or empty list all give 0
        // to "".
        val customerName = goodsClassify?.customer?.firstOrNull()?.run {
            this.first to this.second
        } ?: 0 to ""
        customer.value = customerName
    }

    fun setStaff(goodsClassify: CommonSelectEntity) {
        staff.value = goodsClassify.run {
            this.id to this.name
        }
    }


    private fun packInitLabels(labelList: List<LabelGroupRv>?) {
        val temp = mutableListOf<LabelGroup.GetLabelsListUiEntity>()
        labelList?.forEach { d ->
            val labelGroup = LabelGroup.GetLabelsListUiEntity().apply {
                id = d.id
                // Every group is built with isRequired and isSingle set to 0 rather than taken
                // from the server data.
                isRequired = 0
                isSingle = 0
                name = d.name ?: ""
                outId = d.outID
                // Each label starts with the server's isSelect as its selection; a null baseLabels
                // gives the group no labels.
                labels = d.baseLabels?.map {
                    LabelGroup.GetLabelsContentUiEntity(it.isSelect, it)
                } ?: mutableListOf()
            }
            temp.add(labelGroup)
        }
        this.labelGroup.value = temp
    }

    /**
     * Example: group 5 with labels 11 and 13 selected and 12 not, plus group 6 with nothing
     * selected, yields labelResult = [CustomerLabelIn([11, 13], 5)], and group 6 is left out.
     */
    fun getSelectCustomerLabels(labels: List<LabelGroup.GetLabelsListUiEntity>) {
        // Cleared first so each call replaces the previous selection instead of appending to it.
        labelResult.clear()
        labels.forEach {
            val ids = mutableListOf<Int>()
            val key = it.id
            var isLabelContainSelectedItem = false
            it.labels.forEach { label ->
                if (label.isSelect) {
                    isLabelContainSelectedItem = true
                    ids.add(label.data.id)
                }
            }
            if (isLabelContainSelectedItem) {
                labelResult.add(CustomerLabelIn(ids, key))
            }
        }
    }

    fun reseat(){
        customer.value = 0 to ""
        staff.value = 0 to ""
        // Only the submitted label selection is emptied; labelGroup keeps its items and their
        // isSelect flags.
        labelResult.clear()
    }

    fun getFilter(): WaitDistributionFilter {
        // A null customer or staff value falls back to id 0, the same as the reset state.
        return WaitDistributionFilter(
            clientId = customer.value?.first ?: 0,
            dealWithId = staff.value?.first ?: 0,
            billAuditTypeId = 0,
            labels = labelResult
        )
    }

    data class WaitDistributionFilter(
        var clientId: Int = 0,
        var dealWithId: Int = 0,
        var billAuditTypeId: Int = 0,
        var labels: List<CustomerLabelIn> = listOf()
    )
}
