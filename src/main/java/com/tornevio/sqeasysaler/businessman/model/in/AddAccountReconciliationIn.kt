/*
 * Carries a required BillCustomerReconciliaIndex and a BillDetailReconciliation list that is empty
 * by default, alongside what CommonIn holds.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddAccountReconciliationIn(
        val billCustomerReconciliaIndex: BillCustomerReconciliaIndex,
        val billDetail: List<BillDetailReconciliation> = emptyList()
) : CommonIn()
