/*
 * Holds one mutable integer id, defaulting to 0, for Moshi conversion.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomerCheackIn(
  var id: Int = 0
)
