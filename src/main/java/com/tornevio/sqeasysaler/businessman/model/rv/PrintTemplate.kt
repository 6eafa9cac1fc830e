/*
 * Holds one print template record whose properties all default to 0 or null, so an instance can be
 * built from partial JSON.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PrintTemplate(
    var billType: Int = 0,
    var templateName: String? = null,
    var styleType: Int = 0,
    var status: Int = 0,
    var isDeleted: Int = 0,
    var templateJson: String? = null,
    var remark: String? = null,
    var timeStamp: String? = null,
    var id: Int = 0,
)
