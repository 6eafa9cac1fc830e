/*
 * Holds one record of integer IDs, a draft flag, date and remark strings, and four BigDecimal
 * totals. Every field has a default, so an empty instance can be built and then filled in field by
 * field.
 */
package com.tornevio.modulemodel.`in`

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * Moshi's codegen builds the JSON adapter from these constructor properties, so renaming one
 * changes its JSON key.
 */
@JsonClass(generateAdapter = true)
data class AddContractFulfillData(
    var id: Int = 0,
    var name: String = "",
    var eTypeID: Int = 0,
    /**
     * 客户ID
     */
    var customerID: Int = 0,
    /**
     * 供应商ID
     */
    var supplierID: Int = 0,
    /**
     * 相关费用
     *
     */
    var expensesID: Int = 0,
    /**
     * 执行方式:0=付款类,1=商品类
     */
    var fulfillType: Int = 0,
    var contractID: Int = 0,
    /**
     * 草稿标记
     */
    var isDraft: Int = 0,
    var beginDate: String = "",
    var endDate: String = "",
    /**
     * 备注
     */
    var remark: String = "",
    var totalBQty: BigDecimal = BigDecimal.ZERO,
    var totalMQty: BigDecimal = BigDecimal.ZERO,
    var totalSQty: BigDecimal = BigDecimal.ZERO,
    var totalMoney: BigDecimal = BigDecimal.ZERO,
) {
    companion object {
        /**
         * These are the values for fulfillType: 0 means payment and 1 means goods, which matches
         * that field's comment.
         */
        const val FULFILLTYPE_AMOUNT = 0
        const val FULFILLTYPE_PTYPE = 1
    }
}
