/*
 * Moshi payload that picks, through type, whether the identified visit plan or customer is
 * cancelled; CommonIn adds login and version fields.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CancelVisitPlanOrCustomerIn(
        val type: Int, //0取消拜訪計劃 1取消拜訪客戶
        val patrolPlanID: Int,
        val customerID: Int
) : CommonIn() {
    companion object {
        const val CANCEL_PLAN = 0
        const val CANCEL_CUSTOMER = 1
    }
}
