/*
 * Describes one receipt detail row of a report: a name, bill identifiers, type and date, and
 * receivable and advance amounts.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * Every field has a default, so Moshi can still build a row when keys are missing.
 */
@JsonClass(generateAdapter = true)
data class ReportReceiptDetailContent(
    var name:String?=null,// 名称
    var bTypeID: Int=0,
    var receivableBalance: BigDecimal= BigDecimal.ZERO,
    var receivableTotal: BigDecimal= BigDecimal.ZERO,// 应收金额
    var advanceTotal: BigDecimal= BigDecimal.ZERO,  // 预收金额
    var billDate:String?=null,// 业务时间
    var eTypeName:String?=null,
    var billTypeName:String?=null,// 类型名称
    var billCode:String?=null,  // 业务单号
    var billType: Int=0,
    var billID: Int=0,// 业务ID
    var redFlag: Int=0,
    var redWord: Int=0
)
