/*
 * Holds the header of a sale bill as a mutable value that Moshi turns to and from JSON. Every
 * field has a default, so an empty bill can be built and then filled in, and the integer flags use
 * the companion's two constants.
 */
package com.tornevio.modulemodel.`in`

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * With a generated adapter, a JSON key that is absent keeps the Kotlin default below.
 */
@JsonClass(generateAdapter = true)
data class SaleIndexIn(
    var billCode: String = "",
    var billID: Int = 0,
    var billDate: String = "",
    var customerID:Int = 0,
    var kTypeID: Int = 0,
    var eTypeID: Int = 0,
    var departmentId: Int = 0,
    var totalMoney: BigDecimal = BigDecimal.ZERO,
    var totalQty: BigDecimal = BigDecimal.ZERO,
    var discountMoney:BigDecimal = BigDecimal.ZERO,
    var auditStatus: Int = NOT_AUDIT,
    var status: Int = NOT_AUDIT, // 不用配送
    var isDraft: Int = 0,
    var remark: String = "",
    var summary: String = "",
    var deliveryID: Int = 0, //配送id，没有是 0
    var patrolCustomerID: Int = 0, //云巡检 关联
    var saleTypeCollectionList: List<Int>  = emptyList(), //专柜列表
    var saleTotalMoney: BigDecimal = BigDecimal.ZERO,//销货总金额
    var refundTotalMoney: BigDecimal = BigDecimal.ZERO,//退货总金额
    var changeTotalMoney: BigDecimal = BigDecimal.ZERO,//退换货总金额
    var ifAuditUpdate: Int = NOT_AUDIT,//审核开后，编辑弹出 此字段使用 1 是编辑操作 0 无需编辑 不显示
    ) {
    /**
     * auditStatus, status and ifAuditUpdate all start at NOT_AUDIT (0), so a new bill reads as
     * unaudited.
     */
    companion object {
        const val IS_AUDIT = 1
        const val NOT_AUDIT = 0
    }
}
