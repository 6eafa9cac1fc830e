/*
 * Parcelable request holding an ID and a stop-state filter that defaults to ALL.
 */
package com.tornevio.sqeasysaler.businessman.model.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddCustomerToVisitPlanEntity(var id: Int,
                                        var isStop: Int = ALL) : Parcelable {
    /**
     * isStop takes ENABLE 0, DISABLE 1 or ALL -1; as a plain Int, it accepts other values too.
     */
    companion object {
        const val ENABLE = 0
        const val DISABLE = 1
        const val ALL = -1
    }
}
