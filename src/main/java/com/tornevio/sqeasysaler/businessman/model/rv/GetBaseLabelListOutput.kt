/*
 * Label record read and written through Moshi; every field is nullable, numeric fields default to
 * 0 and text fields to null.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetBaseLabelListOutput (
    var id: Int? = 0,
    var name: String? = null,
    var userCode: String? = null,
    var groupID: Int? = 0,
    var type: Int? = 0,
    var createDate: String? = null,
    var updateDate: String? = null
)
