/*
 * Holds an account's ID, name and balance total, each with a default so Moshi can fill missing
 * fields.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class AccountTotalContent(
    var accountID: Int = 0,		//账ID
    var accountName: String? = null,	//账名
    var balanceTotal: BigDecimal = BigDecimal.ZERO   //余额合计
)
