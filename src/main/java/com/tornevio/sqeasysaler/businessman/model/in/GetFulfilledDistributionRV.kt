/*
 * Response holding one GetFulfilledDistribution in data, null when absent; the rest comes from
 * CommonRv.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.tornevio.sqeasysaler.businessman.model.rv.CommonRv
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetFulfilledDistributionRV(
    var data: GetFulfilledDistribution? = null
) : CommonRv()
