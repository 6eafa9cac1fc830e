/*
 * Holds one delivery note as read by a Moshi-generated adapter: its bill, customer, warehouse,
 * money, status and line details, plus two integer permission flags. The two has-methods turn
 * those flags into booleans by comparing them with the companion constants.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * 配送单rv
 */
@JsonClass(generateAdapter = true)
data class DistributionRv(
    var deliveryID: Int = 0,
    var deliveryName: String? = null,

    //总销单ID
    var billId: Int = 0,
    //总销单号
    var billCode: String? = null,
    //总销单类型
    var billType: Int = 0,
    //总销单类型名称
    var billTypeName: String? = null,
    //客户id
    var customerID: Int = 0,
    //客户名称
    var customerName: String? = null,

    //仓库id
    var kTypeID: Int = 0,
    var kTypeName: String? = null,
    var eTypeID: Int = 0,
    var eTypeName: String? = null,

    //总金额
    var totalMoney: BigDecimal = BigDecimal.ZERO,
    //状态
    var dstbStatus: Int = 0,
    //状态名称
    var dstbStatusName: String? = null,

    //实收金额
    var paymentMoney: BigDecimal = BigDecimal.ZERO,
    var billSaleDetails: List<Distribution>? = null,

    ///是否具有打印配送单权限(1:是)
    var printAuth: Int = 0,
    ///是否有修改配送单权限(1:是)
    var editAuth: Int = 0,
) {

    /**
     * Only the value 1 grants printing, so the default 0 or any other code returns false.
     */
    fun hasPrintAuth(): Boolean {
        return printAuth == HAS_PRINT_AUTH
    }

    fun hasEditAuth(): Boolean {
        return editAuth == HAS_MODIFY_AUTH
    }

    /**
     * Both flags use the same code 1, yet each check reads its own constant.
     */
    companion object {
        const val HAS_PRINT_AUTH = 1
        const val HAS_MODIFY_AUTH = 1
    }
}
