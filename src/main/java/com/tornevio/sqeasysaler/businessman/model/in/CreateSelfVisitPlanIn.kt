/*
 * Data class with a Moshi-generated adapter, carrying lineID, lastPatrolPlanID, an optional
 * ptrlPatrolPlan and a required ptrlPatrolPlanCustomerS list.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateSelfVisitPlanIn(
    var lineID: Int,
    var lastPatrolPlanID:Int,
    var ptrlPatrolPlan: PtrlPatrolPlan?=null,
    val ptrlPatrolPlanCustomerS: List<PtrlPatrolPlanCustomer>
) : CommonIn()
