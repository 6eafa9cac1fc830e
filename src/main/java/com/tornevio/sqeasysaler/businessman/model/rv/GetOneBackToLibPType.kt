/*
 * Moshi-mapped holder for an optional OneBackToLibPType list and an Int isUnDelivery that defaults
 * to 0.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetOneBackToLibPType(
  var dataList: List<OneBackToLibPType>? = null,

  var isUnDelivery: Int = 0
)
