/*
 * Holds the selected visit for the record screen, starting from a default value.
 */
package com.tornevio.sqeasysaler.businessman.ui.visit.record

import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.sqeasysaler.businessman.model.entity.SelectedVisitEntity

class CustomerVisitAndCreateOrderRecordViewModel : BaseViewModel() {

    var entity: SelectedVisitEntity = SelectedVisitEntity(0, "")

    /**
     * A null argument keeps the previous entity.
     */
    fun checkArgument(en: SelectedVisitEntity?) {
        en?.let {
            entity = en
        }
    }

}
