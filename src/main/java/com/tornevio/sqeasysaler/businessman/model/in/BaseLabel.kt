/*
 * Holds one label record whose every property has a default, so JSON may omit any key.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BaseLabel(
    var id: Int = 0,
    var name: String = "",
    var userCode: String = "",
    var groupID: Int = 0,
    var type: Int = 0,
    var createDate: String = ""
)
