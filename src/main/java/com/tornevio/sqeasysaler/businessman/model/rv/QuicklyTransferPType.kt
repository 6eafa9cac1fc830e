/*
 * Holds mutable values that Moshi can serialize: Int ids, BigDecimal quantity, price and total
 * amounts that default to zero, unit details, and an optional PType, so JSON with missing keys
 * still builds an instance.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class QuicklyTransferPType(
  var pTypeID: Int = 0,
  var kTypeID: Int = 0,
  var qty: BigDecimal = BigDecimal.ZERO,
  var costPrice: BigDecimal = BigDecimal.ZERO,
  var costTotal: BigDecimal = BigDecimal.ZERO,
  var uQty: BigDecimal = BigDecimal.ZERO,
  var uPrice: BigDecimal = BigDecimal.ZERO,
  var unitID: Int = 0,
  var unitName: String? = null,
  var unitRate: BigDecimal = BigDecimal.ZERO,
  var selectBasePtype: PType? = null
)
