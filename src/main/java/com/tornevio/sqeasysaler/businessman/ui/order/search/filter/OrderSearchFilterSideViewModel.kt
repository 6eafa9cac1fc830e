/*
 * Holds the state of an order search filter panel, with one LiveData per filter field for the
 * panel to observe. checkArg seeds these values from a SearchOrderEntity, the setters update them
 * after selection screens return, and reseat puts them back to defaults. getLabelAndOrderType
 * loads label groups from the network and fills the order type choices in one coroutine.
 * getOrderTypeList and getOrderStatusList mark which choices match the current values before
 * handing the shared list objects to a selection screen. getFilter copies everything into one
 * reused OrderFilterStr, turning -1 ids into 0 for the handler and the supplier.
 */
package com.tornevio.sqeasysaler.businessman.ui.order.search.filter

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
import com.tornevio.sqeasysaler.businessman.model.entity.SearchOrderEntity
import com.tornevio.sqeasysaler.businessman.model.entity.SelectSupplierEntity
import com.tornevio.sqeasysaler.businessman.model.entity.SelectedCustomerEntity
import com.tornevio.sqeasysaler.businessman.model.`in`.CustomerLabelIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetOrderIn
import kotlinx.coroutines.launch

class OrderSearchFilterSideViewModel: BaseViewModel() {

    //客户/供应商类型
    var unitType: Int = 0

    /**
     * Carries the failure message of the label request, or an empty string when the exception has
     * no message.
     */
    val tips = MutableLiveData<String>()
    //标签信息
    val labelGroup = MutableLiveData<List<GetLabelsListUiEntity>>()
    //拜访客户
    val customer = MutableLiveData<Pair<Int, String>>()
    //供应商
    val supplier = MutableLiveData<Pair<Int, String>>()
    //经手人
    val dealWith = MutableLiveData<Pair<Int, String>>()
    //仓库
    val depot = MutableLiveData<Pair<Int, String>>()
    //单据类型
    val orderType = MutableLiveData<List<Int>>()
    //订单状态
    val orderStatus = MutableLiveData<Pair<Int, String>>()
    /**
     * A single instance that getFilter mutates and returns on every call, so a caller keeping an
     * earlier result sees later values too.
     */
    private val orderFilter = OrderFilterStr()
    /**
     * Rebuilt from scratch by handlerClickLabels and emptied by reseat; getFilter assigns this
     * same list object to the filter.
     */
    private val labelResult = mutableListOf<CustomerLabelIn>()
    val hasSelectBillType = MutableLiveData<Boolean>()

    /**
     * The second element is true when the value comes from the initial state, checkArg or reseat,
     * and false once setDisplayDraft has been called.
     */
    var displayDraft : MutableLiveData<Pair<Boolean/**状态值*/, Boolean/**用户是否勾选*/>> = MutableLiveData(Pair(true, true))
    var reverseInvoice : MutableLiveData<Pair<Boolean/**状态值*/, Boolean/**用户是否勾选*/>> = MutableLiveData(Pair(false, true))
    val departmentInfo = MutableLiveData<Pair<Int, String>>()

    /**
     * The select flags are computed at construction while orderStatus is still null, so all start
     * false; getOrderStatusList recomputes them before each use.
     */
    private val orderStatusEntity =
        CommonSelectViewModel.LocalSelectedEntityList(
            title = StringUtils.getString(R.string.select_order_status_classify_title),
            searchHintText = StringUtils.getString(R.string.select_order_status_classify_et_hint),
            commonList = listOf(
                CommonSelectViewModel.LocalSelectEntity(
                    GetOrderIn.ORDER_STATE_ALL.first,
                    GetOrderIn.ORDER_STATE_ALL.second,
                    orderStatus.value?.let { it.first == GetOrderIn.ORDER_STATE_ALL.first } == true
                ),
                CommonSelectViewModel.LocalSelectEntity(
                    GetOrderIn.ORDER_STATE_DRAFT.first,
                    GetOrderIn.ORDER_STATE_DRAFT.second,
                    orderStatus.value?.let { it.first == GetOrderIn.ORDER_STATE_DRAFT.first } == true
                ),
                CommonSelectViewModel.LocalSelectEntity(
                    GetOrderIn.ORDER_SATE_UNDONE.first,
                    GetOrderIn.ORDER_SATE_UNDONE.second,
                    orderStatus.value?.let { it.first == GetOrderIn.ORDER_SATE_UNDONE.first } == true
                ),
                CommonSelectViewModel.LocalSelectEntity(
                    GetOrderIn.ORDER_SATE_FINISH.first,
                    GetOrderIn.ORDER_SATE_FINISH.second,
                    orderStatus.value?.let { it.first == GetOrderIn.ORDER_SATE_FINISH.first } == true
                ),
            )
        )

    /**
     * commonList stays null until getOderType fills it, so getOrderTypeList returns an entity with
     * no choices before getLabelAndOrderType runs.
     */
    private var orderTypeEntity = CommonSelectViewModel.LocalSelectedEntityList(
        title = StringUtils.getString(R.string.select_order_type_classify_title),
        searchHintText = StringUtils.getString(R.string.select_order_type_et_hint),
        commonList = null)

    fun setDisplayDraft(isChecked: Boolean) {
        displayDraft.value = Pair(isChecked, false)
    }

    fun setReverseInvoice(isChecked: Boolean) {
        reverseInvoice.value = Pair(isChecked, false)
    }

    fun setDepartmentInfo(data: CommonSelectEntity?) {
        // A null selection leaves the current department unchanged.
        data?.run { departmentInfo.value = Pair(id, name) }
    }

    fun setSupplier(data: SelectSupplierEntity) {
        supplier.value = Pair(data.supplierId, data.name)
    }

    fun setStaff(goodsClassify: CommonSelectEntity) {
        dealWith.value = Pair(goodsClassify.id, goodsClassify.name)
    }

    fun setDepot(goodsClassify: CommonSelectEntity) {
        depot.value = Pair(goodsClassify.id, goodsClassify.name)
    }

    fun setOrderStatus(status: CommonSelectViewModel.LocalSelectEntity) {
        orderStatus.value = Pair(status.id, status.name)
    }

    fun setOrderType(status: CommonSelectViewModel.LocalSelectedEntityList) {
        // A null commonList sets orderType to null, which getFilter treats as an empty list.
        orderType.value = status.commonList?.map { it.id }
    }

    fun checkArg(arg : SearchOrderEntity?) {
        // A null argument leaves every value as it is.
        arg?.run {
            // A missing eType becomes (0, ""), the same value reseat uses.
            dealWith.value = eType ?: Pair(0, "")
            this@OrderSearchFilterSideViewModel.unitType = this.unitType

            displayDraft.value = Pair(isShowDraft, true)
            reverseInvoice.value = Pair(isShowReverseInvoice, true)

            //0 客户, 1 供应商
            when(this.unitType) {
                0 -> {
                    customer.value = units ?: Pair(0, "")
                }
                1 -> {
                    // The supplier default is -1, matching reseat; getFilter turns -1 into 0.
                    supplier.value = units ?: Pair(-1, "")
                }
            }
            orderType.value = vchType.map { it.id }
        }
    }

    /**
     * 根据客户关联标签获取标签数据
     */
     fun getLabelAndOrderType() {
        // getLabels suspends until the request finishes, so getOderType runs after it whether the
        // request succeeded or failed.
        viewModelScope.launch {
            getLabels()
            getOderType()
        }
    }

    private suspend fun getLabels() {
        val result = RetrofitServiceImpl.getLabelGroupsByAddNewCustomer(GetLabelsInByAddNewCustomerIn(""))
        result.onSuccess {
            // A null data or dataList leaves labelGroup untouched, so observers get no update.
            it.data?.dataList?.run { packInitLabels(this) }
        }.onFailure {
            tips.value = it.message ?: ""
        }
    }

    @Suppress("RemoveExplicitTypeArguments")
    private fun getOderType() {
        // Builds one choice per VchType value, in declaration order, keyed by its id.
        orderTypeEntity.commonList = VchType.values().map { CommonSelectViewModel.LocalSelectEntity(id = it.id, name = it.typeName) }
    }

    fun getOrderTypeList() : CommonSelectViewModel.LocalSelectedEntityList {
        orderTypeEntity.commonList?.forEach { localEntity ->
            localEntity.select = false
            // Each entry ends up selected exactly when its id is in orderType; for example,
            // orderType [2, 5] selects the entries with ids 2 and 5, and a null orderType clears
            // them all.
            localEntity.select = orderType.value.orEmpty().contains(localEntity.id)
        }
        return orderTypeEntity
    }

    fun getOrderStatusList() : CommonSelectViewModel.LocalSelectedEntityList {
        orderStatusEntity.commonList?.forEach {
            it.select = false
            // When orderStatus is null, the comparison with null leaves every entry unselected.
            it.select = it.id == orderStatus.value?.first
        }
        return orderStatusEntity
    }

    fun setCustomer(data: SelectedCustomerEntity?) {
        // Only the first customer of the selection is kept; null data or an empty list gives (0,
        // "").
        customer.value = Pair(data?.customer?.firstOrNull()?.first ?: 0, data?.customer?.firstOrNull()?.second ?: "")
    }

    /**
     * 打包标签信息
     */
    private fun packInitLabels(list : List<LabelGroupRv>?) {
        val labelGroups = mutableListOf<GetLabelsListUiEntity>()
        list?.forEach { customerLabelGroup->
            labelGroups.add(GetLabelsListUiEntity().apply {
                id = customerLabelGroup.id
                // Each group gets isRequired and isSingle set to 0, whatever the server group
                // holds.
                isRequired = 0
                isSingle = 0
                name = customerLabelGroup.name ?: ""
                outId = customerLabelGroup.outID
                labels = customerLabelGroup.baseLabels.orEmpty().map {
                    // The initial selection of each label comes from the server's isSelect.
                    GetLabelsContentUiEntity(data = it, isSelect = it.isSelect)
                }
            })
        }
        labelGroup.value = labelGroups
    }

    /**
     * Produces one CustomerLabelIn per group that has at least one selected label and skips groups
     * with none; for example, group 7 with labels 3 and 9 selected gives CustomerLabelIn([3, 9],
     * 7).
     */
    fun handlerClickLabels(labels : List<GetLabelsListUiEntity>) {
        labelResult.clear()
        labels.forEach { labelGroup ->
            val list = mutableListOf<Int>()
            val groupId = labelGroup.id
            labelGroup.labels.forEach { label ->
                if (label.isSelect) {
                    list += label.data.id
                }
            }
            if (list.isNotEmpty()) {
                labelResult.add(CustomerLabelIn(list, groupId))
            }
        }
    }

    /**
     * Resets customer to 0 but supplier and department to -1. unitType and labelGroup are left as
     * they are, so any label selection shown in the panel is not cleared here.
     */
    fun reseat() {
        customer.value = Pair(0, "")
        dealWith.value = Pair(0, "")
        depot.value = Pair(0, "")
        departmentInfo.value = Pair(-1, "")
        orderType.value = emptyList()
        orderStatus.value = Pair(0, "")
        supplier.value = Pair(-1, "")
        displayDraft.value = Pair(true, true)
        reverseInvoice.value = Pair(false, true)
        labelResult.clear()
    }

    fun getFilter() : OrderFilterStr{
        orderFilter.apply {
            customer = this@OrderSearchFilterSideViewModel.customer.value?.first ?: 0
            // A missing handler, or one with id -1, becomes 0; for example, (-1, "") gives 0.
            dealWithId = dealWith.value?.let { if (it.first != -1) it.first else 0 } ?: 0
            depotId = depot.value?.first ?: 0
            orderTypeId = orderType.value ?: emptyList()
            orderStatusId = orderStatus.value?.first ?: 0
            // Supplier follows the same rule: the reseat default (-1, "") is sent as 0.
            supplier = this@OrderSearchFilterSideViewModel.supplier.value?.let { if (it.first != -1) it.first else 0 } ?: 0
            labels = labelResult
            displayDraft = this@OrderSearchFilterSideViewModel.displayDraft.value?.first ?: true
            // For both flags a null value falls back to true.
            reverseInvoice = this@OrderSearchFilterSideViewModel.reverseInvoice.value?.first ?: true
            // An unset department stays -1 rather than 0, the same as after reseat.
            departmentId = this@OrderSearchFilterSideViewModel.departmentInfo.value?.first ?: -1
        }
        return orderFilter
    }

    /**
     * All fields are var so that getFilter can overwrite the single shared instance in place.
     */
    data class OrderFilterStr(
        var customer : Int = 0,
        var supplier : Int = 0,
        var departmentId:Int = 0,
        var dealWithId : Int = 0,
        var depotId : Int = 0,
        var orderTypeId : List<Int> = emptyList(),
        var orderStatusId : Int = 0,
        var labels : List<CustomerLabelIn> = emptyList(),
        var displayDraft : Boolean = true,
        var reverseInvoice : Boolean = true
    )

}
