/*
 * Data class for a bill receipt request: the payment, its bill details, pay accounts and annexes,
 * plus the shared fields inherited from CommonIn.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.tornevio.modulemodel.`in`.Annex
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddOrUpdateBillRecepitIndexIn(val billPaymentIndex: ReceiptPayment,
                                         val details: List<ReceiptBill>,
                                         val billAccount: List<ReceiptPayAccount>,
                                         val annexs: List<Annex>): CommonIn()
