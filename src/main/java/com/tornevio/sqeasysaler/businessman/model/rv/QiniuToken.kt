/*
 * Carries optional Qiniu upload settings: photo domain, bucket, upload token and employee name,
 * parsed by Moshi.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QiniuToken(
        var photoDomain: String? = null,
        var photoBucket: String? = null,
        var upToken: String? = null,
        var empName: String? = null,
)
