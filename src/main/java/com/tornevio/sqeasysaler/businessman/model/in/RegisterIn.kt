/*
 * Holds registration input; clientVersion defaults to the app's version code when not given.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.blankj.utilcode.util.AppUtils
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegisterIn(
    var Tel: String,
    var Code: String,
    var companyName: String,
    var userName: String,
    var clientVersion: Int = AppUtils.getAppVersionCode(),
)
