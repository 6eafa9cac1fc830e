/*
 * Moshi-mapped model for one bill line inside a stock-detail page, giving the bill, its date,
 * quantity and customer.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

/**
 * qty is kept as text, unlike the BigDecimal totals in the summary; absent integer keys default to
 * zero.
 */
@JsonClass(generateAdapter = true)
data class GetStockByCarDetailContent(
        var billID: Int = 0,
        var billCode: String? = null,
        var type: String? = null,
        var modifyDate: String? = null,
        var qty: String? = null,
        var pTypeID: Int? = 0,
        var kTypeID: Int? = 0,
        var redFlag: Int = 0,
        var redWord: Int = 0,
        var billType: Int = 0,
        var allotType: Int = 0,
        var customerID: Int = 0,
        var customerName: String? = null
)
