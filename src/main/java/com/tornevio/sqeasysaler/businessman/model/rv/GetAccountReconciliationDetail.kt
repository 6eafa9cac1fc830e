/*
 * Holds one reconciliation statement as parsed from JSON: customer and receiver, date range, money
 * totals, line items and a share flag. Status and share permission arrive as integer codes, read
 * through the constants and hasShareAuth below.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * Moshi builds the adapter from these properties; a key missing from the JSON keeps its default,
 * zero or null.
 */
@JsonClass(generateAdapter = true)
data class GetAccountReconciliationDetail(
    var customerName: String? = null,
    var customerID: Int = 0,
    var creatorID: Int = 0,
    var billDate: String? = null,
    var createDate: String? = null,
    var beginDate: String? =null,
    var endDate: String?= null,
    var total: BigDecimal = BigDecimal.ZERO,
    var billQty: Int = 0,
    var status: Int = 0, // 对账单状态(1-对账中，2-已进账)
    var billCode: String? = null,
    var id: Int = 0,
    var yrTotal: BigDecimal = BigDecimal.ZERO,
    var arTotal: BigDecimal = BigDecimal.ZERO,
    var billTotal: BigDecimal = BigDecimal.ZERO,
    var uncollectedTotal: BigDecimal = BigDecimal.ZERO,
    var content: List<GetAccountReconciliationDetailContent>? = null,
    var receiveName: String? = null,
    var receiveID: Int = 0,
    var shareAuth: Int = 0 // 0-无分享权限；1-有分享权限
) {
    /**
     * True only when shareAuth is exactly 1; the default 0 or any other value means no share
     * permission.
     */
    fun hasShareAuth() = shareAuth == HAS_AUTH
    companion object {
        /**
         * RECONCILIATION and CONFIRMED are the status codes 1 and 2 noted on status.
         */
        const val RECONCILIATION = 1
        const val CONFIRMED = 2
        const val HAS_AUTH = 1
    }
}
