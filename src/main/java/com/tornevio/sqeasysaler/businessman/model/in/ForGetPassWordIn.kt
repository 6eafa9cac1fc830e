/*
 * Holds a phone number, password and company ID for Moshi to serialize as JSON.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.blankj.utilcode.util.AppUtils
import com.squareup.moshi.JsonClass

/**
 * clientVersion defaults to the installed app's version code, read at each construction.
 */
@JsonClass(generateAdapter = true)
data class ForGetPassWordIn(
    var telNumber: String,
    var passWord: String,
    var companyID: Int,
    var clientVersion: Int = AppUtils.getAppVersionCode(),
)
