/*
 * Response wrapper carrying an optional VisitRecordRv payload in its data field.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetVisitRecordRv(
    var data: VisitRecordRv? = null
) : CommonRv()
