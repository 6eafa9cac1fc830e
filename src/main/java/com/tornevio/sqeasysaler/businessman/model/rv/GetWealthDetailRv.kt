/*
 * Wraps an optional WealthDetail as data, extending CommonRv.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetWealthDetailRv(
    var data: WealthDetail? = null
) : CommonRv()
