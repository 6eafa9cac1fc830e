/*
 * Response holding an optional Verify payload plus the message and status fields from CommonRv.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerifyRv(
    var data: Verify? = null
) : CommonRv()
