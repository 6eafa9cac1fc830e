/*
 * Moshi-serialized account input in which every property has a default, so any of them may be
 * absent from the JSON; total defaults to BigDecimal.ZERO.
 */
package com.tornevio.modulemodel.`in`

import com.squareup.moshi.JsonClass

import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class AccountIn(
    var accountID:Int = 0, //账户ID
    var bTypeID:Int = 0,
    var eTypeID:Int = 0,
    var kTypeID:Int = 0,
    var billType:Int = 0,
    var total:BigDecimal = BigDecimal.ZERO,
    var attachType:Int = 0,
){
    companion object{
        //1运费支出账户
        const val PAY_FREIGHT_ACCOUNT_TYPE = 1
    }
}
