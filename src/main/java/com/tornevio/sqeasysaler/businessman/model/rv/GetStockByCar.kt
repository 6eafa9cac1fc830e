/*
 * Holds the stock totals and content list for a car, used as print data through
 * PrintDataModelAdapter, and read from JSON by Moshi, where every property has a default so any
 * key may be missing.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.tornevio.sqeasysaler.businessman.ui.orderprint.adapter.PrintDataModelAdapter
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class GetStockByCar(
    var hasNextPage: Boolean = false,
    var kTypeName: String? = null,
    var personName: String? = null,
    var ptypeQty: BigDecimal = BigDecimal.ZERO,
    var ptypeTotal: BigDecimal = BigDecimal.ZERO,
    var ptypeCount: BigDecimal = BigDecimal.ZERO,
    var ptypeQtyAssistUnitName: String? = null,
    var costViewAuth: Int = 0,
    var content: MutableList<GetStockByCarContent>? = null
) : PrintDataModelAdapter {
    companion object {
        const val DISABLE_AUTH = 0
        const val ENABLE_AUTH = 1

        const val STOCK_BY_CAR_PRINT = 666
    }

    /**
     * Returns true only when costViewAuth is 1; the default 0 and any other value count as no cost
     * view permission.
     */
    fun hasCostViewAuth(): Boolean {
        return costViewAuth == ENABLE_AUTH
    }
}
