/*
 * Request model for auditing a bill, with a pass or reject flag, extending CommonIn and serialized
 * by AuditInJsonAdapter.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuditIn(
    /**
     * 单据id
     */
    val billId:Int,
    /**
     * 单据类型
     */
    val billType:Int,
    /**
     * 审核情况说明
     */
    val remark:String,
    /**
     * 审核标志，0 为审核通过，1 为审核驳回
     */
    val isAudit:Int
    ) : CommonIn() {

    companion object {
        const val ANTI_AUDIT:Int = 0
        const val AUDIT_REJECT:Int = 1
        /**
         * AUDIT_PASS reuses ANTI_AUDIT, so both equal 0, the pass value of isAudit.
         */
        const val AUDIT_PASS:Int = ANTI_AUDIT
    }
}
