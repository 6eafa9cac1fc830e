/*
 * Holds one page of unpaid bills and a flag telling whether another page follows.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UnpaidBillRv(

    var hasNextPage : Boolean = true,

    var content : List<UnpaidBill>? = null
)
