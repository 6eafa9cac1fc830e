/*
 * Moshi-serialisable record of a bill's ids, code, customer and total money, also usable as a
 * PrintDataModelAdapter; every property has a default, so any key may be absent.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.tornevio.sqeasysaler.businessman.ui.orderprint.adapter.PrintDataModelAdapter
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class TogetherAllocationBill(
    var dstbBillID:Int=0, //汇总对应明细id
    var billID:Int=0,//单据id
    var billCode:String?=null,//单据编号
    var customerID: Int=0,//供应商id
    var customerName:String?=null,//供应商名称
    var totalMoney: BigDecimal=BigDecimal.ZERO,
):PrintDataModelAdapter
