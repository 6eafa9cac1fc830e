/*
 * Holds the depot, dispatcher and inspector chosen in the inspection filter panel as observable
 * id-name pairs, and builds a WaitInspectionFilter from their ids, where 0 means no choice.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.inspection.filter

import androidx.lifecycle.MutableLiveData
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.modulemodel.entity.CommonSelectEntity

class InspectionFilterSideViewModel : BaseViewModel() {
    //库存（id,name）
    val depot = MutableLiveData<Pair<Int, String>>()

    //装车人（id,name）
    val dispatcher = MutableLiveData<Pair<Int, String>>()

    //库管（id,name）
    val inspector = MutableLiveData<Pair<Int, String>>()

    /**
     * A null name is stored as an empty string, so observers always get a non-null label; the
     * other two setters work the same way.
     */
    fun setDepot(goodsClassify: CommonSelectEntity) {
        depot.value = Pair(goodsClassify.id, goodsClassify.name ?: "")
    }

    fun setDispatcher(goodsClassify: CommonSelectEntity) {
        dispatcher.value = Pair(goodsClassify.id, goodsClassify.name ?: "")
    }

    fun setInspector(goodsClassify: CommonSelectEntity) {
        inspector.value = Pair(goodsClassify.id, goodsClassify.name ?: "")
    }

    /**
     * Clears all three choices to id 0 and an empty name, the same ids getFilter reports for a
     * field that was never set.
     */
    fun reseat() {
        depot.value = Pair(0, "")
        dispatcher.value = Pair(0, "")
        inspector.value = Pair(0, "")
    }

    /**
     * Copies only the ids, so an unset LiveData gives 0.
     */
    fun getFilter(): WaitInspectionFilter {
        val filter = WaitInspectionFilter()
        filter.depotId = depot.value?.first ?: 0
        filter.dispatcherId = dispatcher.value?.first ?: 0
        filter.inspectorId = inspector.value?.first ?: 0
        return filter
    }

    data class WaitInspectionFilter(
        //库存id
        var depotId: Int = 0,
        //装车人的员工Id
        var dispatcherId: Int = 0,
        //库管人员id
        var inspectorId: Int = 0
    )
}
