/*
 * Parcelable account record with amount, brand, remark, redemption flag, agreement name and
 * fulfill ID; only the ID and name are fixed after construction.
 */
package com.tornevio.sqeasysaler.businessman.model.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

@Parcelize
data class AccountEntity(val accountID: Int = 0,
                         val accountName: String = "",
                         var money: BigDecimal = BigDecimal.ZERO,
                         var brandID: Int = 0,
                         var brandName: String = "",
                         var remark: String = "",
                         var isRedemption: Boolean = false,
                         var agreementName: String = "",
                         var fulfillID: Int = 0): Parcelable
