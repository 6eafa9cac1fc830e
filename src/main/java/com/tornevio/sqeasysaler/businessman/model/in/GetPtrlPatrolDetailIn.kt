/*
 * A request model with three required integer IDs and an isFixed flag that defaults to 0.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetPtrlPatrolDetailIn(
    var customerId:Int, //供货商Id
    var patrolCustomerID:Int,	//巡查客户ID
    var patrolItemID:Int,	//巡查项目iD
    var isFixed:Int = 0
) : CommonIn()
