/*
 * Moshi-mapped holder of an optional UnpaidBillRv in data, extending CommonRv.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetUnPaymentBillRv(
  var data: UnpaidBillRv? = null
) : CommonRv()
