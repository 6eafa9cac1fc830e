/*
 * Holds the state of a sale-report filter panel. checkArgs seeds each LiveData from an incoming
 * report entity. initData then loads label groups over the network and builds the order-type
 * choices. The setters apply the user's picks, and buildReturnEntity packs the current values into
 * a SaleReportFilterEntity. Label choices live in labelResult, which handleArgsLabel reads to
 * pre-mark labels and handlerClickLabels rewrites. checkArgs must run before initData for labels
 * and order type to come up preselected, and reseat puts every field back to its default.
 */
package com.tornevio.sqeasysaler.businessman.ui.report.sale.fliter

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.StringUtils
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.modulebasenetwork.RetrofitServiceImpl
import com.tornevio.modulecomponent.widget.label.LabelGroup
import com.tornevio.modulemodel.VchType
import com.tornevio.modulemodel.entity.CommonSelectEntity
import com.tornevio.modulemodel.`in`.GetLabelsInByAddNewCustomerIn
import com.tornevio.modulemodel.rv.LabelGroupRv
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.common.select.CommonSelectViewModel
import com.tornevio.sqeasysaler.businessman.model.entity.GetSaleReportDetailEntity
import com.tornevio.sqeasysaler.businessman.model.entity.SelectedCustomerEntity
import com.tornevio.sqeasysaler.businessman.model.`in`.CustomerLabelIn
import kotlinx.coroutines.launch

class SaleReportFilterSlideViewModel : BaseViewModel() {

    companion object {
        const val SMALL_UNIT = "小单位"
        const val ASSIST_UNIT = "辅助单位"
    }

    val tips = MutableLiveData<String>()
    val labelGroup = MutableLiveData<List<LabelGroup.GetLabelsListUiEntity>>()
    val customerInfo = MutableLiveData<Pair<Int, String>>()
    val departmentInfo = MutableLiveData<Pair<Int, String>>()
    val eTypeInfo = MutableLiveData<Pair<List<Int>, String>>()
    val kTypeInfo = MutableLiveData<Pair<List<Int>, String>>()
    val orderType = MutableLiveData<Pair<Int, String>>()
    val showModel = MutableLiveData<Pair<Int, String>>()
    /**
     * Each entry pairs a group id with the label ids chosen in it. checkArgs replaces this list
     * and handlerClickLabels rebuilds it. buildReturnEntity hands out this same list object, so a
     * later clear also empties a returned entity's labelId.
     */
    private var labelResult: MutableList<CustomerLabelIn> = mutableListOf()
    /**
     * The title and hint come from string resources when the view model is built. commonList is
     * filled later by buildOrderTypeList.
     */
    private var orderTypeEntity: CommonSelectViewModel.LocalSelectedEntityList =
        CommonSelectViewModel.LocalSelectedEntityList(
            StringUtils.getString(R.string.select_order_type_classify_title),
            StringUtils.getString(R.string.select_order_type_et_hint),
        )

    /**
     * Copies each filter field as it stands. Labels go into a new mutable list, so later clears
     * here leave the passed entity's list untouched.
     */
    fun checkArgs(it: GetSaleReportDetailEntity) {
        kTypeInfo.value = it.kTypeIds
        eTypeInfo.value = it.eTypeIds
        departmentInfo.value = it.departmentId
        orderType.value = it.vchType
        customerInfo.value = it.customerId
        showModel.value = it.showModel
        labelResult = it.labels.toMutableList()
    }

    fun initData() {
        // getLabel suspends until the label request finishes, so the loading flag stays on for it.
        // buildOrderTypeList reads orderType, so checkArgs must run before this for the passed-in type
        // to come up preselected.
        viewModelScope.launch {
            globalLoading.value = true
            getLabel()
            buildOrderTypeList()
            globalLoading.value = false
        }
    }

    /**
     * On success with a non-null list, the groups are built and published. If data or dataList is
     * null, labelGroup keeps its old value. On failure, the error message goes to tips, or empty
     * text when the message is null.
     */
    private suspend fun getLabel() {
        //标签查询使用新增客户时的标签查询
        RetrofitServiceImpl.getLabelGroupsByAddNewCustomer(GetLabelsInByAddNewCustomerIn(""))
            .onSuccess {
                it.data?.dataList?.let {
                    handleInitLabels(it)
                }
            }.onFailure {
                tips.value = it.message ?: ""
            }
    }

    /**
     * For each stored pair, finds the group with the same id and marks as selected every label
     * whose data id equals a stored id after toInt(). Groups or ids with no match are skipped.
     * Example: labelResult holds group 5 with id 7, and group 5 has a label with data id 7, so
     * that label's isSelect becomes true.
     */
    private fun handleArgsLabel(labelResults: List<LabelGroup.GetLabelsListUiEntity>) {
        labelResult.forEach { labelIn ->
            val labelGroup = labelResults.firstOrNull {
                labelIn.groupID == it.id
            }
            labelGroup?.let {
                labelIn.labelIds.forEach { id ->
                    val item = it.labels.firstOrNull { label ->
                        label.data.id == id.toInt()
                    }
                    item?.let { label ->
                        label.isSelect = true
                    }
                }
            }
        }
    }

    /**
     * Turns each server group into a UI group with isRequired and isSingle set to 0 and a null
     * name mapped to empty text. Each label keeps the isSelect value sent by the server. A null
     * list publishes an empty list.
     */
    private fun handleInitLabels(list: List<LabelGroupRv>?) {
        val labelGroups = mutableListOf<LabelGroup.GetLabelsListUiEntity>()
        list?.forEach {
            val group = LabelGroup.GetLabelsListUiEntity()
            group.id = it.id
            group.isRequired = 0
            group.isSingle = 0
            group.name = it.name.orEmpty()
            group.outId= it.outID
            group.labels =
                it.baseLabels.orEmpty().map { labelsRv ->
                    LabelGroup.GetLabelsContentUiEntity(labelsRv.isSelect, (labelsRv))
                }
            labelGroups.add(group)
        }
        // Must run before the value is published, so observers get the server marks merged with
        // the passed-in selection in one update.
        handleArgsLabel(labelGroups)
        labelGroup.value = labelGroups

    }

    fun getOrderTypeList(): CommonSelectViewModel.LocalSelectedEntityList {
        // commonList stays null until buildOrderTypeList has run, and then nothing is marked. Every
        // flag is reset and only the entry whose id equals the current orderType is selected.
        orderTypeEntity.commonList?.forEach {
            it.select = false
            it.select = it.id == orderType.value?.first
        }
        return orderTypeEntity
    }

    /**
     * Keeps the two enum types in declaration order, then appends a fixed entry with id 1201. An
     * entry is selected when its id equals orderType's first value. Example: if orderType is
     * (1201, x), only the appended entry starts selected.
     */
    private fun buildOrderTypeList() {
        val data = ArrayList<CommonSelectViewModel.LocalSelectEntity>()
        val types = arrayListOf<VchType>()
        //仅保留 CXD 与 XSCKD 两种单据类型
        VchType.values().forEach {
            if (it.id == VchType.CXD.id || it.id == VchType.XSCKD.id) {
                types.add(it)
            }
        }
        types.forEach {
            data.add(
                CommonSelectViewModel.LocalSelectEntity(
                    id = it.id,
                    name = it.typeName,
                    select = orderType.value?.first == it.id
                )
            )
        }
        data.add(
            CommonSelectViewModel.LocalSelectEntity(
                id = 1201,
                name = "访销送货单",
                select = orderType.value?.first == 1201
            )
        )

        orderTypeEntity.commonList = data
    }

    /**
     * Null data is ignored. Only the first customer pair is used; a missing list or pair gives (0,
     * "").
     */
    fun setCustomerInfo(data: SelectedCustomerEntity?) {
        data?.let {
            val id = it.customer?.firstOrNull()?.first.orZero()
            val name = it.customer?.firstOrNull()?.second.orEmpty()
            customerInfo.value = Pair(id, name)
        }
    }

    fun setDepartmentInfo(data: CommonSelectEntity?) {
        data?.let {
            departmentInfo.value = Pair(it.id, it.name)
        }
    }

    /**
     * The display text counts the chosen ids; for example, three ids give "已选择：3个经手人". A null
     * multipleChoice gives an empty list and a count of 0.
     */
    fun setETypeInfo(data: CommonSelectEntity?) {
        data?.let {
            val list = data.multipleChoice.orEmpty()
            val name = "已选择：${list.size}个经手人"
            eTypeInfo.value = Pair(list, name)
        }
    }


    /**
     * Works the same way as setETypeInfo, but the text counts warehouses.
     */
    fun setKTypeInfo(data: CommonSelectEntity?) {
        data?.let {
            val list = data.multipleChoice.orEmpty()
            val name = "已选择：${list.size}个仓库"
            kTypeInfo.value = Pair(list, name)
        }
    }

    /**
     * Only stores the choice. The select flags in orderTypeEntity are refreshed the next time
     * getOrderTypeList is called.
     */
    fun setOrderType(status: CommonSelectViewModel.LocalSelectEntity) {
        orderType.value = Pair(status.id, status.name)
    }

    fun setShowModel(id: Int, name: String) {
        showModel.value = Pair(id, name)
    }

    /**
     * Rebuilds labelResult from the current UI flags, and groups with nothing selected are
     * dropped. Example: group 2 has label 4 selected and label 6 not, and group 3 has nothing
     * selected, so the result is [CustomerLabelIn([4], 2)].
     */
    fun handlerClickLabels(labels: List<LabelGroup.GetLabelsListUiEntity>) {
        labelResult.clear()
        labels.forEach {
            val list = mutableListOf<Int>()
            val groupId = it.id
            it.labels.forEach { label ->
                if (label.isSelect) {
                    list.add(label.data.id)
                }
            }
            if (list.isNotEmpty())
                labelResult.add(CustomerLabelIn(list, groupId))
        }
    }

    /**
     * Any LiveData that was never set falls back to an empty list or id 0 with empty text.
     */
    fun buildReturnEntity(): SaleReportFilterEntity {
        return SaleReportFilterEntity(
            kTypeId = kTypeInfo.value ?: Pair(emptyList(), ""),
            eTypeId = eTypeInfo.value ?: Pair(emptyList(), ""),
            departmentId = departmentInfo.value ?: Pair(0, ""),
            customerId = customerInfo.value ?: Pair(0, ""),
            orderTypeId = orderType.value ?: Pair(0, ""),
            labelId = labelResult,
            showModelId = showModel.value ?: Pair(0, "")
        )
    }

    /**
     * Sets orderType to -1 here, while buildReturnEntity falls back to 0 only when orderType was
     * never set.
     */
    fun reseat() {
        customerInfo.value = Pair(0, "")
        kTypeInfo.value = Pair(emptyList(), "")
        eTypeInfo.value = Pair(emptyList(), "")
        departmentInfo.value = Pair(0, "")
        orderType.value = Pair(-1, "")
        showModel.value = Pair(0, "")
        labelResult.clear()
    }

    /**
     * Each Pair carries the chosen id or ids and the text shown for them.
     */
    data class SaleReportFilterEntity(
        var kTypeId: Pair<List<Int>, String> = Pair(emptyList(), ""),
        var eTypeId: Pair<List<Int>, String> = Pair(emptyList(), ""),
        var departmentId: Pair<Int, String> = Pair(0, ""),
        var customerId: Pair<Int, String> = Pair(0, ""),
        var orderTypeId: Pair<Int, String> = Pair(0, ""),
        var labelId: List<CustomerLabelIn> = emptyList(),
        var showModelId: Pair<Int, String> = Pair(0, "")
    )
}
