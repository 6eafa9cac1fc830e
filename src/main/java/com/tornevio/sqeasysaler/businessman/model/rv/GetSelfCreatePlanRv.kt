/*
 * Response wrapper whose data field carries a SelfCreatePlanRv payload.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetSelfCreatePlanRv(
  var data: SelfCreatePlanRv? = null,
) : CommonRv()
