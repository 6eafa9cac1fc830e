/*
 * Holds the in-stock inspection side filter as LiveData pairs of a selected id and its display
 * name. The set methods fill the pairs from selection screens, and reseat clears them. getFilter
 * reads the pairs into an InStockInspectionFilter. The order-type list is built once in init and
 * reused.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.inspection.filter.in_stock

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.StringUtils
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.modulemodel.VchType
import com.tornevio.modulemodel.entity.CommonSelectEntity
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.common.select.CommonSelectViewModel

class InStockInspectionFilterSideViewModel : BaseViewModel() {
    //region 入库检测筛选
    data class InStockInspectionFilter(
        var depotId: Int = 0,
        var eTypeId: Int = 0,
        var inspectorId: Int = 0,
        var billType: Int = 0,
        var allotType: Int = 0
    )
    //endregion

    val orderType = MutableLiveData<Pair<Int, String>>()
    val depot = MutableLiveData<Pair<Int, String>>()
    val eType = MutableLiveData<Pair<Int, String>>()
    val inspector = MutableLiveData<Pair<Int, String>>()

    private lateinit var orderTypeEntity: CommonSelectViewModel.LocalSelectedEntityList

    init {
        // Built once here. Both DBD entries share one id, so only their labels tell them apart,
        // and getFilter relies on that.
        orderTypeEntity = CommonSelectViewModel.LocalSelectedEntityList(
            StringUtils.getString(R.string.select_order_type_classify_title),
            StringUtils.getString(R.string.select_order_type_et_hint),
            listOf(
                CommonSelectViewModel.LocalSelectEntity(VchType.JHD.id, "进货单", false),
                CommonSelectViewModel.LocalSelectEntity(VchType.DBD.id, "回库调拨单", false),
                CommonSelectViewModel.LocalSelectEntity(VchType.DBD.id, "退货调拨单", false)
            )
        )
    }

    fun setDepot(goodsClassify: CommonSelectEntity) {
        this.depot.value = goodsClassify.id to (goodsClassify.name ?: "")
    }

    /**
     * Writes to eType. Null names become empty strings, as in the other setters.
     */
    fun setDispatcher(goodsClassify: CommonSelectEntity) {
        this.eType.value = goodsClassify.id to (goodsClassify.name ?: "")
    }

    fun setInspector(goodsClassify: CommonSelectEntity) {
        this.inspector.value = goodsClassify.id to (goodsClassify.name ?: "")
    }

    fun setBillType(type: CommonSelectViewModel.LocalSelectEntity) {
        this.orderType.value = type.id to type.name
    }

    /**
     * Clears every select flag on the shared list before returning it, so the picker opens with
     * nothing marked. The same instance is returned on each call.
     */
    fun getOrderTypeList(): CommonSelectViewModel.LocalSelectedEntityList {
        orderTypeEntity.commonList?.forEach {
            it.select = false
        }
        return orderTypeEntity
    }

    /**
     * Puts id 0 and an empty name in all four pairs, so getFilter then yields an all-zero filter.
     */
    fun reseat() {
        this.orderType.value = 0 to ""
        this.depot.value = 0 to ""
        this.eType.value = 0 to ""
        this.inspector.value = 0 to ""
    }

    fun getFilter(): InStockInspectionFilter {
        val inStockInspectionFilter = InStockInspectionFilter().also {
            it.depotId = depot.value?.first.orZero()
            it.eTypeId = eType.value?.first.orZero()
            it.inspectorId = inspector.value?.first.orZero()
            it.billType = orderType.value?.first.orZero()
            // Chosen by label because the two DBD entries share an id. Picking the second entry
            // gives billType equal to the DBD id and allotType 2. The third entry gives the same
            // billType with allotType 0.
            it.allotType = if (orderType.value?.second.orEmpty() == "回库调拨单") 2 else 0
        }

        return inStockInspectionFilter
    }
}
