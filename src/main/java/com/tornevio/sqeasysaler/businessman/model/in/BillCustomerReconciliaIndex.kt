/*
 * Holds BillCustomerReconciliaIndex, an immutable record that Moshi maps to JSON; every field
 * except id has a default, so JSON may omit those keys.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class BillCustomerReconciliaIndex (
    /**单ID
     */
    val id: Int,

    val customerID: Int = 0,

    val beginDate: String = "",

    val endDate: String = "",

    val total: BigDecimal = BigDecimal.ZERO,

    val billQty: Int = 0,

    val receiveID: Int = 0
)
