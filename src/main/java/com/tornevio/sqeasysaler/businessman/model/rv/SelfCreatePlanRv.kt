/*
 * Holds one plan record for JSON conversion, with scalar plan fields, a nested list of customer
 * entries in content, and a paging flag.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

/**
 * Moshi's code generation builds the adapter for this class, so keys missing from the JSON keep
 * the defaults below: for example hasNextPage stays true and content stays null.
 */
@JsonClass(generateAdapter = true)
data class SelfCreatePlanRv(
    var id: Int = 0,
    var name: String? = null,
    var description: String? = null,
    var liableID: Int = 0,
    var createrID: Int = 0,
    var beginDate: String? = null,
    var endDate: String? = null,
    var unPatroledCount: Int = 0,
    var completeTime: String? = null,
    var summary: String? = null,
    var status: Int = 0,
    var isRepeat: Int = 0,
    var planDays: Int = 0,
    var intervalDays: Int = 0,
    var planCount: Int = 0,
    var periodDays: Int = 0,
    var patroledCount: Int = 0,
    var liableName: String? = null,
    var isSelfBuild: Int = 0,
    var removeTime: String? = null,
    var hasNextPage: Boolean = true,
    var content: List<SelfPatrolCustomerModel>? = null
)
