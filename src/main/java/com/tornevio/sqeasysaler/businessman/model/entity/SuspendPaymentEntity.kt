/*
 * Bundles a payment's contact unit, payee, orders, balances, discount and accounts into one
 * Java-serializable value; only useYrTotal and discountedPrice can change after construction.
 */
package com.tornevio.sqeasysaler.businessman.model.entity

import java.io.Serializable
import java.math.BigDecimal

class SuspendPaymentEntity(
    val contactUnit: Pair<Int, String>,//往来单位
    val payee: Pair<Int, String>,//收款人
    val arrears: List<OrderEntity>,//本次付款
    val yrTotal: BigDecimal,//预收款余额
    val arTotal: BigDecimal,//总欠款
    var useYrTotal: BigDecimal,//使用预付款
    var discountedPrice: BigDecimal,//优惠金额
    val accountList: List<SelectAccountEntity>,//结算账户

    ) : Serializable {
    companion object {
        private const val serialVersionUID: Long = 1L
    }
}
