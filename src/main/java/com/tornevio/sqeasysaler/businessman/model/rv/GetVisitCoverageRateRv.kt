/*
 * Response holding optional VisitCoverageRateRv data, with Moshi adapter generation requested.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetVisitCoverageRateRv(
        var data: VisitCoverageRateRv? = null
) : CommonRv()
