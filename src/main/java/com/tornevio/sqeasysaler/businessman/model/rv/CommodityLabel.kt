/*
 * Mutable record for one commodity label; every property is nullable and defaults to zero or null,
 * so JSON with absent keys still builds.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommodityLabel(
    var id: Int?    = 0,
    var outID: Int?    = 0,
    var name: String? = null,
    var userCode: String? = null,
    var groupID: Int?    = 0,
    var type: Int? = 0,
    var createDate: String? = null,
    var updateDate: String? = null
)
