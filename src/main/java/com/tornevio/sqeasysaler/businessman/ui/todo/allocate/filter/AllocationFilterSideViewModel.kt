/*
 * Holds the state of an allocation filter side panel: customer, staff and depot choices as id-name
 * pairs in LiveData, label groups loaded from the network, and an order-type list built from
 * VchType. getLabelAndOrderType loads labels, then order types, while the global loading flag is
 * on. The view reports chosen labels through handlerClickLabels, which rebuilds the private label
 * selection. getFilter turns the current ids and that selection into a WaitDistributionFilter,
 * where 0 means nothing chosen. reseat clears the three pairs and the label selection.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.allocate.filter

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

class AllocationFilterSideViewModel : BaseViewModel() {

    val tips = MutableLiveData<String>()
    val labelGroup = MutableLiveData<List<LabelGroup.GetLabelsListUiEntity>>()

    val customer = MutableLiveData<Pair<Int, String>>()
    val staff = MutableLiveData<Pair<Int, String>>()
    val depot = MutableLiveData<Pair<Int, String>>()

    /**
     * Rebuilt by each handlerClickLabels call. getFilter passes this same list into the filter, so
     * a later click or reseat also changes a filter that was already returned.
     */
    private val labelResult = ArrayList<CustomerLabelIn>()


    private val orderTypeEntity = CommonSelectViewModel.LocalSelectedEntityList(StringUtils.getString(R.string.select_order_type_classify_title), StringUtils.getString(R.string.select_order_type_classify_et_hint))


    fun getLabelAndOrderType() {
        viewModelScope.launch {
            globalLoading.value = true
            getLabels()
            getOrderType()
            globalLoading.value = false
        }
    }


    private suspend fun getLabels() {
        val result = RetrofitServiceImpl.getLabelGroupsByAddNewCustomer(
            GetLabelsInByAddNewCustomerIn(
                ""
            )
        )
        // On success a null data list leaves labelGroup unchanged. On failure the exception
        // message goes to tips, or an empty string if there is none.
        if (result.isSuccess) {
            result.getOrNull()?.data?.dataList?.let {
                packInitLabels(it)
            }
        }
        result.exceptionOrNull()?.let {
            tips.value = it.message ?: ""
        }
    }


    // Order types come from the local VchType enum
    private fun getOrderType() {
        val result = VchType.values().map {
            CommonSelectViewModel.LocalSelectEntity(it.id, it.typeName)
        }
        orderTypeEntity.commonList = result
    }


    fun setCustomer(data: SelectedCustomerEntity?) {
        // Only the first customer in the selection is used. A null entity or an empty list gives
        // Pair(0, "").
        val id = data?.customer?.firstOrNull()?.first ?: 0
        val name = data?.customer?.firstOrNull()?.second ?: ""
        customer.value = Pair(id, name)
    }

    fun setStaff(goodsClassify: CommonSelectEntity) {
        staff.value = Pair(goodsClassify.id, goodsClassify.name)
    }

    fun setDepot(goodsClassify: CommonSelectEntity) {
        depot.value = Pair(goodsClassify.id, goodsClassify.name)
    }

    private fun packInitLabels(labels: List<LabelGroupRv>?) {
        val data = labels?.map { dataItem ->
            LabelGroup.GetLabelsListUiEntity().apply {
                id = dataItem.id
                // Every group gets isRequired and isSingle of 0 whatever the server sent. Each
                // label keeps its own isSelect state.
                isRequired = 0
                isSingle = 0
                name = dataItem.name ?: ""
                outId = dataItem.outID
                this.labels = (dataItem.baseLabels ?: emptyList()).map {
                    LabelGroup.GetLabelsContentUiEntity(
                        it.isSelect,
                        it
                    )
                }
            }
        } ?: emptyList()
        labelGroup.value = data
    }


    /**
     * Example: group 3 with labels 5 and 7 selected, and group 4 with none selected, gives one
     * CustomerLabelIn([5, 7], 3). Groups with no selected labels are dropped.
     */
    fun handlerClickLabels(labels: List<LabelGroup.GetLabelsListUiEntity>) {
        labelResult.clear()
        labels.forEach {
            val selectLabels = ArrayList<Int>()
            val id = it.id
            it.labels.forEach { item ->
                if (item.isSelect) {
                    selectLabels.add(item.data.id)
                }
            }
            if (selectLabels.isNotEmpty()) {
                labelResult.add(CustomerLabelIn(selectLabels, id))
            }

        }
    }

    fun reseat() {
        customer.value = Pair(0, "")
        staff.value = Pair(0, "")
        depot.value = Pair(0, "")
        labelResult.clear()
    }

    /**
     * A pair that was never set reads as null and becomes 0, the same as a cleared one.
     */
    fun getFilter(): WaitDistributionFilter {
        return WaitDistributionFilter(
            clientId = customer.value?.first ?: 0,
            dealWithId = staff.value?.first ?: 0,
            depotId = depot.value?.first ?: 0,
            labels = labelResult
        )
    }


    data class WaitDistributionFilter(
        var clientId: Int = 0,
        var dealWithId: Int = 0,
        var depotId: Int = 0,
        var labels: List<CustomerLabelIn> = emptyList()
    )
}
