/*
 * Response holding optional VisitCountRankRv data; Moshi adapter generation is requested.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetVisitCountRankRv(
        var data: VisitCountRankRv? = null
) : CommonRv()
