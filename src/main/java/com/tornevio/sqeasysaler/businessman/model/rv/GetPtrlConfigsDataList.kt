/*
 * One config entry with an order number, name, integer open flag and string value.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class GetPtrlConfigsDataList(
  public var orderID: Int = 0,
  public var name: String? = null,
  public var isOpen: Int = 0,
  public var `value`: String? = null
)
