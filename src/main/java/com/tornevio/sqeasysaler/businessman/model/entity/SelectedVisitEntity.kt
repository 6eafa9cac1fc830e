/*
 * Parcelable holder for a selected customer visit: mutable ids, name, type codes and flags, all
 * defaulted so it can be built empty and filled later.
 */
package com.tornevio.sqeasysaler.businessman.model.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parceling code from the constructor properties, so only these ten fields
 * travel with it.
 */
@Parcelize
class SelectedVisitEntity(
    var customerId: Int = 0,
    var customerName: String = "",
    var patrolPlanID: Int = 0,
    var liableID: Int = 0,
    var visitType: Int = 0,
    var methodType: Int = 0,
    var createId: Int = 0,
    var patrolCustomerID: Int = 0,
    var isShowRecord: Boolean = true,
    var checkInType: Int = 0
) : Parcelable {

    companion object {
        const val FROM_VISITED_RECORD = 1
        const val FROM_OTHER = 0
    }
}
