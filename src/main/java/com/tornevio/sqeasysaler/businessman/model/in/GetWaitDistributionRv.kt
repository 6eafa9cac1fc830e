/*
 * Response wrapper that extends CommonRv and adds an optional GetWaitDistribution page as data.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.tornevio.sqeasysaler.businessman.model.rv.CommonRv
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetWaitDistributionRv(
  var data: GetWaitDistribution? = null
) : CommonRv()
