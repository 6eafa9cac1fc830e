/*
 * Holds one filed photo record for JSON with Moshi's generated adapter; every property has a
 * default, so absent keys are allowed.
 */
package com.tornevio.modulemodel.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FiledPhoto(
    var id: Int = 0,
    var businessID: Int = 0,
    var commonPhotoType: Int = 0,
    var commonPhotoTypeName: String? = null,
    var createDate: String? = null,
    var url: String? = null,
    var customerName: String? = null,
    var etypeName: String? = null,
    var createDateStr: String? = null
)
