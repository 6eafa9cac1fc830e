/*
 * Holds one car sale bill's header as a mutable JSON record, with amounts and quantities kept as
 * BigDecimal and referenced parties kept as integer IDs. Every field has a default, so an instance
 * can be built empty and filled in later.
 */
package com.tornevio.modulemodel.`in`

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * Moshi generates this class's adapter at compile time. Any JSON key missing from the input leaves
 * its property at the default shown, such as zero or an empty list.
 */
@JsonClass(generateAdapter = true)
data class CarSaleIndexIn(
        var billCode: String = "",//单号
        var id: Int = 0,
        var accountID: Int = 0,
        var billDate: String = "",//日期
        var customerID: Int = 0,//客户
        var kTypeID: Int = 0,//仓库
        var eTypeID: Int = 0,//业务人员
        var departmentId: Int = 0,
        var patrolCustomerID: Int = 0,//巡销客户
        var totalMoney: BigDecimal = BigDecimal.ZERO,//单据金额
        var totalQty: BigDecimal = BigDecimal.ZERO,//单据数量
        var discountMoney: BigDecimal = BigDecimal.ZERO,//优惠金额
        var auditStatus: Int = 0,//审核状态
        var status: Int = 0,
        var isDraft: Int = 0,//是否草稿
        var remark: String = "",//备注
        var summary: String = "",//摘要
        var yrTotal: BigDecimal = BigDecimal.ZERO,
        var saleTypeCollectionList: List<Int> = emptyList(),
        var saleTotalMoney: BigDecimal = BigDecimal.ZERO,//销售金额
        var refundTotalMoney: BigDecimal = BigDecimal.ZERO,//退货金额
        var changeTotalMoney: BigDecimal = BigDecimal.ZERO//换货金额

)
