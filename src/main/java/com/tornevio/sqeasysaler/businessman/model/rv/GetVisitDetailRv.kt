/*
 * Response holding one optional VisitDetailInfo, defaulting to null, serialised by
 * GetVisitDetailRvJsonAdapter.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetVisitDetailRv(
    var data: VisitDetailInfo? = null
) : CommonRv()
