/*
 * Wraps an optional list of PTypePriceOfferName items, defaulting to null.
 */
package com.tornevio.modulemodel.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PTypePriceOfferNameRv(
  var dataList: List<PTypePriceOfferName>? = null)
