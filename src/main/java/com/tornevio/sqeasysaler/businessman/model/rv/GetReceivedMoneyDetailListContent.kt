/*
 * Holds one detail row decoded from JSON: counts, IDs and bill type codes as Int, an amount as
 * BigDecimal defaulting to zero, and nullable strings for names and dates.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class GetReceivedMoneyDetailListContent(
    var totalCount:Int=0,
    var distributionID:Int=0,
    var billCode:String?=null,
    var billID:Int=0,
    var billType:Int=0,
    var billTypeStr:String?=null,
    var accountTotalMoney: BigDecimal=BigDecimal.ZERO,
    var customerName:String?=null,
    var etypeName:String?=null,
    var billDate:String?=null,
    var createTime:String?=null,
    var accountName:String?=null
)
