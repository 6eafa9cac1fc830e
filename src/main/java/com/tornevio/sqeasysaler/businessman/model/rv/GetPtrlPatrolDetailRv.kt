/*
 * Moshi-serialized response wrapping an optional GetPtrlPatrolDetailData with the inherited
 * CommonRv fields.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetPtrlPatrolDetailRv(
    var data : GetPtrlPatrolDetailData? = null
) : CommonRv()
