/*
 * Top-level print payload holding an optional Pages value, null by default.
 */
package com.tornevio.sqeasysaler.businessman.model.print

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BlueToothPrintData(
  val pages: Pages? = null
)
