/*
 * Holds type, position, name filter, customer list, patrol plan, state and paging values, with a
 * JSON adapter generated by Moshi. Only pageSize and pageIndex can be reassigned after
 * construction.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetWaitVisitByCustomerIn(val type: Int, val lat: Double, val long: Double, val fillterName: String,
                                    val labelCustomerIds: List<GetBaseCustomerModel>,
                                    val patrolPlanID:Int,
                                    val state:Int,
                                    var pageSize: Int, var pageIndex: Int): CommonIn() {
    /**
     * Code values for the type and state fields.
     */
    companion object{
        const val TYPE_ALL = 0
        const val TYPE_WAIT_VISITED = 1
        const val TYPE_TODAY_VISITED = 2

        const val STATE_ALL = 0
        const val STATE_NO_START = 1
        const val STATE_IN_PROGRESS = 2
        const val STATE_OVER = 3
    }
}
