/*
 * Input that carries one required billId and uses a Moshi generated adapter.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetDistributionIn(
  val billId: Int,
): CommonIn()
