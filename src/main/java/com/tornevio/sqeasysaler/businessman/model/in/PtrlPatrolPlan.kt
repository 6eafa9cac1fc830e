package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

/**
 * A visit plan as sent when creating one: who is liable, who made it, its period and counts.
 * isSelfBuild is 1 for a plan the salesman built himself.
 */
@JsonClass(generateAdapter = true)
data class PtrlPatrolPlan(
    var id: Int,
    var name: String,
    var description: String,
    var liableID: Int,
    var createrID: Int,
    var beginDate: String,
    var endDate: String,
    var planCount: Int,
    var patroledCount: Int,
    var unPatroledCount: Int,
    var periodDays: Int,
    var isSelfBuild: Int
)
