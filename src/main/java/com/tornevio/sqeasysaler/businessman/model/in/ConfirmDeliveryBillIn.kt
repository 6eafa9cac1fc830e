/*
 * Groups a BillSaleInfo, lists of account totals, ConfirmDeliveryBillDetail entries and Annex
 * items, and inherits CommonIn's clientVersion and login fields.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.tornevio.modulemodel.`in`.Annex
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfirmDeliveryBillIn(
    val billSaleIndex: BillSaleInfo,
    val billAccount: List<ConfirmDeliveryBillAccount>,
    val billSaleDetail: List<ConfirmDeliveryBillDetail>,
    val annexs: List<Annex>
) : CommonIn()
