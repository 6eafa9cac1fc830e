/*
 * Holds one bill record (ids, names, a date, a money total and status codes) that Moshi reads and
 * writes through WaitVerifyJsonAdapter.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * billStatus is the only property with no default and a non-null type, so JSON that lacks it
 * cannot be read.
 */
@JsonClass(generateAdapter = true)
data class WaitVerify (
        var billId:Int?=0,
        var billCode:String?=null,
        var billType:Int?=0,
        var billTypeName:String?=null,
        var billDate:String?=null,
        var eTypeId:Int?=0,
        var eTypeName:String?=null,
        var customerId:Int?=0,
        var customerName:String?=null,
        var kTypeId:Int?=0,
        var kTypeName:String?=null,
        var totalMoney: BigDecimal?=null,
        var billStatus:Int,
        var auditStatus:Int?=0,
        var auditStatusString:String?=null,
        var billStatusString:String?=null)
