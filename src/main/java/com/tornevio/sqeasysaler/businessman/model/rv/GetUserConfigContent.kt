/*
 * Holds one configuration entry for Moshi JSON mapping; every property is mutable and defaults
 * when absent, orderID to 0 and the rest to null.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetUserConfigContent(
  var orderID: Int = 0,
  var name: String? = null,
  var value: String? = null,
  var panelType: Int? = null,
  var fieldType: Int? =null,
  var fieldValue: String? = null,
  var description: String? = null,
  var sortID: Int? = null,
  var remark: String? = null
)
