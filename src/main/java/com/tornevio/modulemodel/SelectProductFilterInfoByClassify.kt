/*
 * Holds a recently-bought period's id and name plus a qtyDescend flag.
 */
package com.tornevio.modulemodel

data class SelectProductFilterInfoByClassify(
  var recentlyBuyPeriodId: Int,
  var recentlyBuyPeriodName: String,
  var qtyDescend: Boolean,
)
