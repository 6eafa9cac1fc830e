/*
 * Holds one customer's check-in and check-out record within a patrol plan, with coordinates,
 * addresses and distances, read and written as JSON by Moshi.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

/**
 * Generated adapter fills keys missing from the JSON with these defaults; a JSON null for the
 * non-null ptrlState or isStop fails parsing.
 */
@JsonClass(generateAdapter = true)
data class SelfPatrolCustomerModel(
    var customerID: Int? = 0,
    var liableID: Int? = 0,
    var createrID: String? = null,
    var patrolPlanID: Int? = 0,
    var checkInTime: String? = null,
    var checkInAddress: String? = null,
    var checkInLat: Double? = 0.0,
    var checkInLong: Double? = 0.0,
    var checkInDistance: String? = null,
    var checkOutTime: String? = null,
    var checkOutAddress: String? = null,
    var checkOutLat: Double? = 0.0,
    var checkOutLong: Double? = 0.0,
    var checkOutDistance: String? = null,
    var status: Int? = 0,
    var ptrlState: Int = 0,
    var customerName: String? = null,
    var address: String? = null,
    var isStop: Int = 0
) {
    /**
     * The default ptrlState of 0 matches PTRL_STATE_NOT_VISITED.
     */
    companion object {
        // Not Visited
        const val PTRL_STATE_NOT_VISITED = 0
        // Visited
        const val PTRL_STATE_VISITED = 1
        // Cancel
        const val PTRL_STATE_CANCEL = 2
    }
}
