/*
 * Holds one recent price entry: bill date, unit name and unit id, plus quantity, price and
 * discount price as BigDecimal values that default to zero instead of null.
 */
package com.tornevio.modulemodel.rv

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class GetPTypePriceOfferRecentlyPriceContent(
    var billDate: String? = null,
    var unitName: String? = null,
    var uQty: BigDecimal = BigDecimal.ZERO,
    var uPrice: BigDecimal = BigDecimal.ZERO,
    var uDiscountPrice: BigDecimal = BigDecimal.ZERO,
    var unitID: Int? = null,
)
