/*
 * Holds stock quantity and money totals, each defaulting to zero, plus an optional unit name, for
 * Moshi to map to and from JSON.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class TotalStocks (

    var pTypeStocksQty : BigDecimal = BigDecimal.ZERO,
    var stocksQty : BigDecimal = BigDecimal.ZERO,
    var stocksTotalMoney : BigDecimal = BigDecimal.ZERO,
    var assistUnitName : String? = null

)
