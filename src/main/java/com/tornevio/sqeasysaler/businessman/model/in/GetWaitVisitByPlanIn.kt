/*
 * A Moshi-serialized input model holding a type, a dateTime string, State and MethodType,
 * extending CommonIn.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetWaitVisitByPlanIn(
	val type: Int,
	var dateTime: String,
	var State: Int,
	var MethodType: Int
) : CommonIn()
