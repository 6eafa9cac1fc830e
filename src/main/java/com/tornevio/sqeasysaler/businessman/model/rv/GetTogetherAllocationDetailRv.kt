/*
 * Holds an optional TogetherAllocateDetail under data, null by default, extending CommonRv.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetTogetherAllocationDetailRv(
    var data: TogetherAllocateDetail? = null
) : CommonRv()
