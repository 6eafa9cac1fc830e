/*
 * Holds one receivable-payment record for Moshi to read and write; id, yrTotal, ypTotal,
 * patrolCustomerID and ifAuditUpdate have defaults, so JSON may leave them out.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

import java.math.BigDecimal

/**
 * 应收账明细表
 */
@JsonClass(generateAdapter = true)
data class ReceiptPayment(
    val id: Int = 0,
    val bTypeID: Int,
    val totalMoney: BigDecimal,
    val isDraft: Int,
    val remark:String?,
    val summary:String?,
    val discountMoney:BigDecimal,
    val yrTotal: BigDecimal = BigDecimal.ZERO,
    val ypTotal: BigDecimal = BigDecimal.ZERO,
    val eTypeID: Int,
    var patrolCustomerID: Int = 0,//巡店客户的id
    var ifAuditUpdate: Int = 0//是否后台确认
){
    /**
     * Int flag constants, where 1 and 0 each appear in two pairs.
     */
    companion object{
        const val DRAFT = 1
        const val SUBMIT = 0
        const val IS_AUDIT = 1
        const val NOT_AUDIT = 0
    }
}
