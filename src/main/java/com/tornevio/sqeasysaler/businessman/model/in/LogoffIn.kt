/*
 * Logoff request with TelNumber, an Int CompanyID and code, extending CommonIn; the companion
 * holds one string key constant.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LogoffIn(
    val TelNumber: String,
    val CompanyID: Int,
    val code: String
) : CommonIn() {
    companion object {
        const val LOGOFF_INTENT_KEY = "LOGOFF_SATE"
    }
}
