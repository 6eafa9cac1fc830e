/*
 * Parcelable options for choosing accounts with amounts, passed under INTENT_KEY. Parcelize
 * generates the parcel writing and reading for every constructor property, including the nullable
 * input limits.
 */
package com.tornevio.sqeasysaler.businessman.model.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

@Parcelize
data class SelectAccountWithMoneyEntity(
    val accountList: List<AccountEntity>,
    val type: Int = ACCOUNT,
    val total: BigDecimal = BigDecimal.ZERO,
    var isStop: Int = ALL,
    var inputNegative: Boolean = true,
    var expensesType: Int? = null,
    var inputMaxValue: BigDecimal? = null,
    var inputMinValue: BigDecimal? = null
) : Parcelable {
    companion object {
        const val INTENT_KEY = "select_account_with_money"
        const val ENABLE = 0
        const val DISABLE = 1
        const val ALL = -1

        /**
         * The type property holds one of these codes and defaults to ACCOUNT (1); they form a
         * separate set from the isStop codes above.
         */
        const val ACCOUNT = 1
        const val EXPENSE = 2
        const val EXPENSE_PAY_WAY = 3
    }
}
