/*
 * Holds one plan record for Moshi-generated JSON binding, made of eleven optional fields with
 * defaults and a required Int status that has no default.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WaitVisitByPlan(
    var id: Int? = 0,
    var name: String? = null,
    var description: String? = null,
    var liableID: Int? = 0,
    var createrID: Int? = 0,
    var beginDate: String? = null,
    var endDate: String? = null,
    var planCount: Int? = 0,
    var patroledCount: Int? = 0,
    var unPatroledCount: Int? = 0,
    var removeTime: String? = null,
    var status: Int
)
