/*
 * Holds a nullable key name, two BigDecimal totals defaulting to zero, an Int type and a last-item
 * flag, all read by Moshi.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class GetReceivedMoneyReceivedList(
  var keyName: String? = null,
  var totalMoney: BigDecimal = BigDecimal.ZERO,
  var totalQty: BigDecimal = BigDecimal.ZERO,
  var type: Int = 0,
  var lastItem: Boolean = false): GetReceivedMoneyList
