/*
 * Moshi-serialized response holding an optional PtrlLineData alongside the fields inherited from
 * CommonRv.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetPtrlLineRv(
    var data : PtrlLineData? = null
) : CommonRv()
