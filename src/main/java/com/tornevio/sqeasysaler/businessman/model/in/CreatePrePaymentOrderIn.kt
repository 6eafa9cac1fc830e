/*
 * Data class read and written by CreatePrePaymentOrderInJsonAdapter; every constructor parameter
 * has a default, an empty list for billAccount and null for the others.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.tornevio.modulemodel.`in`.Annex
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreatePrePaymentOrderIn(
    var billPaymentIndex: BillPaymentIndex?=null,

    /**
     * 单据的科目信息，Type="Account"
     */
    var billAccount: List<Account> = listOf(),

    /**
     * 单据的附件信息，Type="Annex"
     */
    var annexs: List<Annex>?=null,
) : CommonIn()
