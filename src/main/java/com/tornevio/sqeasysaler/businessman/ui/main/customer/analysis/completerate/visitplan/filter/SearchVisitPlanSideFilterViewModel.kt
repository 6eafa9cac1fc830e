/*
 * Keeps the chosen staff as an (id, name) pair in LiveData. The pair is set from the initial
 * argument, from a picker result or by reset. The view model exposes a filter snapshot that
 * carries only the id.
 */
package com.tornevio.sqeasysaler.businessman.ui.main.customer.analysis.completerate.visitplan.filter

import androidx.lifecycle.MutableLiveData
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.modulemodel.entity.CommonSelectEntity
import com.tornevio.sqeasysaler.businessman.model.entity.SearchVisitPlanEntity

class SearchVisitPlanSideFilterViewModel : BaseViewModel() {

    val tips = MutableLiveData<String>()

    /**
     * first is the id and second is the display name. It stays null until checkArg gets a non-null
     * argument, setStaff runs or reset runs.
     */
    val staff = MutableLiveData<Pair<Int, String>>()

    fun checkArg(arg: SearchVisitPlanEntity?) {
        arg?.let {
            // A null filterETypeName becomes "" so the label never shows null.
            staff.value = Pair(it.filterETypeId, it.filterETypeName ?: "")
        }
    }

    fun setStaff(goodsClassify: CommonSelectEntity) {
        staff.value = Pair(goodsClassify.id, goodsClassify.name)
    }

    fun reseat() {
        staff.value = Pair(0, "")
    }

    /**
     * This is computed on every read. An unset staff and a reset staff both give 0.
     */
    val filter: SearchVisitPlanFilter
        get() {
            val filter = SearchVisitPlanFilter()
            filter.apply {
                this.staff = this@SearchVisitPlanSideFilterViewModel.staff.value?.first ?: 0
            }
            return filter
        }

    data class SearchVisitPlanFilter(
        var staff: Int = 0
    )
}
