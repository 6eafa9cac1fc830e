/*
 * Wraps a nullable UnDeliveryBillsRv payload, defaulting to null, on top of CommonRv.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetUnDeliveryBillsRv(
  var data: UnDeliveryBillsRv? = null
) : CommonRv()
