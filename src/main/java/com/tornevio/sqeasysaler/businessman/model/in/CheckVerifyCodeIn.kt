/*
 * Moshi payload pairing Tel with Code; clientVersion defaults to the app's version code from
 * AppUtils when not given.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.blankj.utilcode.util.AppUtils
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckVerifyCodeIn(
        var Tel: String,
        var Code: String,
        var clientVersion: Int = AppUtils.getAppVersionCode()
)
