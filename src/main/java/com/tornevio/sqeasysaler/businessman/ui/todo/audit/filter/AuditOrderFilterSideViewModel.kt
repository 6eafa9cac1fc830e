/*
 * Holds the selections of an audit-order filter side panel and turns them into one filter record.
 * Each picker writes an id/name pair into its own LiveData, label groups are fetched and pushed to
 * labelGroup, and ticked labels are collected by handlerClickLabels. getFilter copies the current
 * pairs and labels into one reused AuditFilterStr, filling in defaults for unset values, and
 * reseat puts all seven selection pairs back to their empty state. The order-type choice list is
 * only filled once getLabelAndOrderType has run.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.audit.filter

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.StringUtils
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.modulebasenetwork.RetrofitServiceImpl
import com.tornevio.modulecomponent.widget.label.LabelGroup.GetLabelsContentUiEntity
import com.tornevio.modulecomponent.widget.label.LabelGroup.GetLabelsListUiEntity
import com.tornevio.modulemodel.VchType
import com.tornevio.modulemodel.entity.CommonSelectEntity
import com.tornevio.modulemodel.`in`.GetLabelsInByAddNewCustomerIn
import com.tornevio.modulemodel.rv.LabelGroupRv
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.common.select.CommonSelectViewModel
import com.tornevio.sqeasysaler.businessman.model.entity.GetCommodityDetailEntity
import com.tornevio.sqeasysaler.businessman.model.entity.SelectSupplierEntity
import com.tornevio.sqeasysaler.businessman.model.entity.SelectedCustomerEntity
import com.tornevio.sqeasysaler.businessman.model.`in`.CustomerLabelIn
import com.tornevio.sqeasysaler.businessman.model.rv.AuditStatus
import kotlinx.coroutines.launch

class AuditOrderFilterSideViewModel : BaseViewModel() {

    val tips = MutableLiveData<String>()
    val labelGroup = MutableLiveData<List<GetLabelsListUiEntity>>()

    /**
     * Each pair is an id followed by a display name; reseat marks "nothing chosen" with -1 for
     * customer, order type and audit status, and with 0 for the other pairs.
     */
    val customer = MutableLiveData<Pair<Int?, String>>()
    val supplier = MutableLiveData<Pair<Int?, String>>()
    val dealWith = MutableLiveData<Pair<Int?, String>>()
    val depot = MutableLiveData<Pair<Int?, String>>()
    val orderType = MutableLiveData<Pair<Int?, String>>()
    val auditStatus = MutableLiveData<Pair<Int?, String>>()
    val pType = MutableLiveData<Pair<Int?, String>>()

    /**
     * One instance is reused by every getFilter call, so a caller holding an earlier result sees
     * it change on the next call.
     */
    private val orderFilter = AuditFilterStr()

    data class AuditFilterStr(
        var clientId: Int = 0,
        var supplierId: Int = 0,
        var dealWithId: Int = 0,
        var depotId: Int = 0,
        var orderTypeId: Int = 0,
        var auditStatusId: Int = 0,
        var pTypeId: Int = 0,
        var labels: List<CustomerLabelIn> = emptyList()
    )

    /**
     * The audit-status choices come straight from AuditStatus values, so this list is complete at
     * construction, unlike orderTypeEntity.
     */
    private val auditStatusEntity =
        CommonSelectViewModel.LocalSelectedEntityList(
            StringUtils.getString(R.string.pleas_select_audit_status),
            StringUtils.getString(R.string.select_audit_status_classify_et_hint),
            AuditStatus.values().map {
                CommonSelectViewModel.LocalSelectEntity(
                    it.id,
                    it.value
                )
            }
        )

    /**
     * The list is filled only once getLabelAndOrderType reaches buildOrderTypeList.
     */
    private var orderTypeEntity = CommonSelectViewModel.LocalSelectedEntityList(
        StringUtils.getString(R.string.select_order_type_classify_title),
        StringUtils.getString(R.string.select_order_type_classify_et_hint),
    )

    /**
     * The loading flag goes up before the label request and down after both steps; getLabels
     * suspends on the network call, so the order-type list is built only after that request has
     * returned, whether it succeeded or failed.
     */
    fun getLabelAndOrderType() {
        viewModelScope.launch {
            globalLoading.value = true
            getLabels()
            buildOrderTypeList()
            globalLoading.value = false
        }
    }

    private suspend fun getLabels() {
        val rsp = RetrofitServiceImpl.getLabelGroupsByAddNewCustomer(
            GetLabelsInByAddNewCustomerIn(
                ""
            )
        )
        // On success with null data or a null list, labelGroup keeps its old value; on failure the
        // message goes to tips, or an empty string if there is none.
        rsp.onSuccess {
            it.data?.dataList?.let { dataList -> packInitLabels(dataList) }
        }.onFailure {
            tips.value = it.message ?: ""
        }
    }

    private fun buildOrderTypeList() {
        orderTypeEntity.commonList = VchType.values().map {
            CommonSelectViewModel.LocalSelectEntity(it.id, it.typeName)
        }
    }

    /**
     * Only the first entry of the customer list is used; a null entity or an empty list gives (-1,
     * "").
     */
    fun setCustomer(customerEntity: SelectedCustomerEntity?) {
        customer.value = Pair(
            customerEntity?.customer?.firstOrNull()?.first ?: -1,
            customerEntity?.customer?.firstOrNull()?.second ?: ""
        )
    }

    /**
     * A null entity gives (-1, ""), while reseat clears supplier to (0, "").
     */
    fun setSupplier(customerEntity: SelectSupplierEntity?) {
        supplier.value = Pair(customerEntity?.supplierId ?: -1, customerEntity?.name ?: "")
    }


    fun setStaff(goodsClassify: CommonSelectEntity) {
        dealWith.value = Pair(goodsClassify.id, goodsClassify.name)
    }

    fun setDepot(goodsClassify: CommonSelectEntity) {
        depot.value = Pair(goodsClassify.id, goodsClassify.name)
    }

    fun setOrderType(status: CommonSelectViewModel.LocalSelectEntity) {
        orderType.value = Pair(status.id, status.name)
    }

    fun setAuditStatus(status: CommonSelectViewModel.LocalSelectEntity) {
        auditStatus.value = Pair(status.id, status.name)
    }

    /**
     * Flags are set on the shared list itself, so they persist. Only entries whose id equals the
     * current order-type id end up selected, e.g. after reseat the id is -1 and an entry is marked
     * only if its id is -1.
     */
    fun handleSelectedOrderType(): CommonSelectViewModel.LocalSelectedEntityList {
        orderTypeEntity.commonList?.onEach { entity ->
            entity.select = false
            entity.select = entity.id == orderType.value?.first
        }
        return orderTypeEntity
    }

    fun handleSelectedAuditStatus(): CommonSelectViewModel.LocalSelectedEntityList {
        auditStatusEntity.commonList?.onEach { entity ->
            entity.select = false
            entity.select = entity.id == auditStatus.value?.first
        }
        return auditStatusEntity
    }

    fun setCommodity(data: GetCommodityDetailEntity) {
        pType.value = Pair(data.id, data.name ?: "")
    }

    /**
     * Every group gets isRequired and isSingle set to 0. Each label starts with the isSelect value
     * it arrived with.
     */
    private fun packInitLabels(list: List<LabelGroupRv>?) {
        val resultList = mutableListOf<GetLabelsListUiEntity>()
        list?.onEach { labelGroupRv ->
            val labelGroup = GetLabelsListUiEntity()
            labelGroup.id = labelGroupRv.id
            labelGroup.isRequired = 0
            labelGroup.isSingle = 0
            labelGroup.name = labelGroupRv.name ?: ""
            labelGroup.outId = labelGroupRv.outID
            labelGroup.labels = (labelGroupRv.baseLabels ?: emptyList()).map {
                GetLabelsContentUiEntity(it.isSelect, it)
            }
            resultList.add(labelGroup)
        }
        labelGroup.value = resultList
    }

    /**
     * Filled by handlerClickLabels, passed by reference into getFilter and emptied by reseat.
     */
    private var labelResult = mutableListOf<CustomerLabelIn>()

    /**
     * Rebuilt from scratch on each call. In every group the ids of the selected labels form one
     * CustomerLabelIn tagged with the group id, and groups with nothing selected are left out. For
     * example, group 3 with labels 10 and 11 ticked and group 4 with none ticked gives one entry,
     * ([10, 11], 3).
     */
    fun handlerClickLabels(labels: List<GetLabelsListUiEntity>) {
        labelResult.clear()
        labels.onEach { e ->
            val labelList = mutableListOf<Int>()
            val id = e.id
            e.labels.onEach {
                if (it.isSelect) {
                    labelList.add(it.data.id)
                }
            }
            if (labelList.isNotEmpty()) {
                labelResult.add(CustomerLabelIn(labelList, id))
            }
        }
    }

    /**
     * labelGroup is not touched here, so the label groups last posted to it keep their isSelect
     * flags.
     */
    fun reseat() {
        customer.value = Pair(-1, "")
        supplier.value = Pair(0, "")
        dealWith.value = Pair(0, "")
        depot.value = Pair(0, "")
        orderType.value = Pair(-1, "")
        auditStatus.value = Pair(-1, "")
        pType.value = Pair(0, "")
        labelResult.clear()
    }

    /**
     * Unset pairs fall back to -1 for the client and to 0 for the other ids.
     */
    fun getFilter(): AuditFilterStr {
        orderFilter.clientId = customer.value?.first ?: -1
        orderFilter.supplierId = supplier.value?.first ?: 0
        orderFilter.dealWithId = dealWith.value?.first ?: 0
        orderFilter.depotId = depot.value?.first ?: 0
        // Order type 0 is mapped to -1, the same value as an unset order type: (0, "x") gives -1,
        // (5, "y") gives 5 and null gives -1.
        orderFilter.orderTypeId = if (orderType.value?.first == 0) -1 else orderType.value?.first ?: -1
        // This is the labelResult list itself, so a later handlerClickLabels or reseat also
        // changes the labels of a filter that was already returned.
        orderFilter.labels = labelResult
        orderFilter.auditStatusId = auditStatus.value?.first ?: 0
        orderFilter.pTypeId = pType.value?.first ?: 0
        return orderFilter
    }
}
