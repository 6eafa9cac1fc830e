/*
 * Holds one expense order detail row with a default for every property, so Moshi's adapter can
 * build it from JSON that lacks any key; it is typed as a PrintDataModelAdapter.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.tornevio.sqeasysaler.businessman.ui.orderprint.adapter.PrintDataModelAdapter
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * fulfillID is the only Int that defaults to null, so a missing value differs from zero;
 * totalMoney starts at BigDecimal.ZERO.
 */
@JsonClass(generateAdapter = true)
data class ExpenseOrderDetailDetail(
        /** 收支账户id0 */
        var accountID: Int=0,
        /** 收支账户名称0 */
        var accountName: String?=null,
        /** b类型id */
        var bTypeID: Int=0,
        /** 付款id */
        var billID: Int=0,
        /** 单据类型0 */
        var billType: Int=0,
        /** id */
        var id: Int=0,
        /** 备注0 */
        var remark: String?=null,
        /** 总计金额0 */
        var totalMoney: BigDecimal=BigDecimal.ZERO,

        var brandName:String?=null,

        var brandID:Int = 0,

        var fulfillName:String?=null,

        var fulfillID: Int? = null
) : PrintDataModelAdapter
