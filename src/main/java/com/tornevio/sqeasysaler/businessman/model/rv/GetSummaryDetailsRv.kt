/*
 * Response wrapper whose optional data field holds a GetSummaryDetails, extending CommonRv.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetSummaryDetailsRv(
    val data:GetSummaryDetails? = null
):CommonRv()
