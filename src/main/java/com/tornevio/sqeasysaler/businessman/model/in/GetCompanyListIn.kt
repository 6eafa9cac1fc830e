/*
 * Holds three required strings and a clientVersion defaulting to AppUtils.getAppVersionCode();
 * @JsonClass makes Moshi use GetCompanyListInJsonAdapter.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.blankj.utilcode.util.AppUtils
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetCompanyListIn(
    var telnumber: String,
    var loginTelNumber: String,
    var loginTelSnNumber: String,

    var clientVersion: Int = AppUtils.getAppVersionCode()
)
