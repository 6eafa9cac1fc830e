/*
 * Carries four integer ids; only id has a default, 0, so JSON may omit it.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EditPtrlPatrolItemValue(
    var id: Int = 0,
    var patrolCustomerID: Int,
    var patrolItemID: Int,
    var customerID: Int
) {
}
