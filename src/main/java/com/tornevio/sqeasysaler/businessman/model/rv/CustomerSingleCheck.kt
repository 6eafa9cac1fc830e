/*
 * Holds four JSON fields for its adapter; omitted fields default to 0 or null.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomerSingleCheck(
    var patrolItemCustomFieldSettingID: Int = 0,
    var name: String? = null,
    var isDeleted: Int = 0,
    var id: Int = 0
)
