/*
 * Holds an order's warehouse, staff, remark, freight settlement, discount, product lines, accounts
 * and attachments as one Java-serializable value. Writing it requires every nested object,
 * including list elements, to be serializable, or it throws NotSerializableException.
 */
package com.tornevio.sqeasysaler.businessman.model.entity

import com.tornevio.modulemodel.`in`.Annex
import com.tornevio.sqeasysaler.businessman.model.rv.Account
import com.tornevio.sqeasysaler.businessman.model.rv.CreateOrderPType

import java.io.Serializable
import java.math.BigDecimal

data class SuspendPurchaseAndReturnOrderEntity(
    var kTypeId: Int = 0,//仓库ID
    var kTypeName: String = "",//仓库名
    var eTypeName: String = "",
    var eTypeId: Int = 0,
    var orderRemark: String?,//订单备注
    var freightSettlementMethod: Int = 0,//物流结算方式  0 未勾选  1收  2付
    var freightSettlementAccount: Pair<Int, String>?,//物流结算账户
    var discount: BigDecimal = BigDecimal.ZERO,//优惠金额
    val data: List<CreateOrderPType> = emptyList(),//商品列表
    var accountList: List<Account>?,//结算账户
    var annex: List<Annex>?//附件

) : Serializable {
    companion object {
        /**
         * A fixed ID lets previously written streams still deserialize while the fields stay
         * compatible.
         */
        private const val serialVersionUID: Long = 1L
    }
}
