/*
 * Request body carrying one required billId alongside the inherited CommonIn fields.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetReceiptOrPaymentOrderDetailIn(val billId: Int): CommonIn()
