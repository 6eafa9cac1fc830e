/*
 * Holds five required request fields, converted to and from JSON by
 * GetPTypeCostPriceInJsonAdapter.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetPTypeCostPriceIn(
  val kTypeID: Int,
  val pTypeID: List<Int>,
  val billType: Int,
  val type: Int,
  val bTypeID: Int
):CommonIn()
