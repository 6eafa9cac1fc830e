/*
 * Holds one record's id, name, dates, liable person, counts and a page of PatrolCustomerModel
 * entries, with hasNextPage flagging further pages; VisitDetailInfoJsonAdapter applies these
 * defaults for absent JSON keys.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VisitDetailInfo(
    var id : Int = 0,
    var name: String? = null,
    var description: String? = null,
    var liableID: Int = 0,
    var createrID: Int = 0,
    var beginDate: String? = null,
    var endDate: String? = null,
    var planCount: Int = 0,
    var patroledCount: Int = 0,
    var unPatroledCount: Int = 0,
    var periodDays: Int = 0,
    var liableName: String? = null,
    var hasNextPage: Boolean = true, //是否有下一页
    var content: List<PatrolCustomerModel>)
