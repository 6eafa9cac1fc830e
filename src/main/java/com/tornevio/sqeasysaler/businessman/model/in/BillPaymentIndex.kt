package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class BillPaymentIndex(
        var id: Int = 0,//主表ID
        var bTypeID: Int = 0,  //客户ID
        var totalMoney: BigDecimal = BigDecimal.ZERO, //收款金额
        var isDraft: Int = 0, //是否草稿 1草稿 0已审核
        var remark: String = "", //备注
        var summary:String="", //摘要
        var eTypeID: Int = 0, //收款业务员ID
        var patrolCustomerID: Int = 0, //计划拜访客户ID
        var ifAuditUpdate: Int = 0   //是否只节点改单审核处理
){

    /**
     * Values 0 and 1 each carry two names here; use the pair that matches the field being
     * compared, not the raw number.
     */
    companion object{
        const val SUBMITTED = 0 //已审核

        const val DRAFT = 1  //草稿

        const val NOT_AUDIT = 0 //未完成审核

        const val IS_AUDIT = 1 //已完成审核
    }
}
