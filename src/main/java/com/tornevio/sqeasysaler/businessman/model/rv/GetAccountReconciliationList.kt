/*
 * Holds one account reconciliation record read from JSON with Moshi, keeping money amounts as
 * BigDecimal and falling back to zero or null for any field the JSON leaves out.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class GetAccountReconciliationList(
    var id : Int = 0,

    var beginDate : String? = null,

    var endDate : String? = null,

    var total : BigDecimal = BigDecimal.ZERO,

    var billTotal : BigDecimal = BigDecimal.ZERO,

    var uncollectedTotal : BigDecimal = BigDecimal.ZERO,

    var customerId : Int = 0,

    var customerName : String? = null,

    var billQty : Int = 0,

    var status : Int = 0,

    var billCode : String? = null,

    var receiveName : String? = null,

    var receiveID : Int = 0
)
