/*
 * Holds the login request fields for JSON with Moshi; clientVersion defaults to the installed
 * app's version code when omitted.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.blankj.utilcode.util.AppUtils
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginIn(
    var loginTelNumber: String,
    var passWord: String,
    var companyID: String,
    var loginTelSnNumber: String,
    var clientVersion: Int = AppUtils.getAppVersionCode()
)
