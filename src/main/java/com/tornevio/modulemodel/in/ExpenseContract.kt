package com.tornevio.modulemodel.`in`

import com.squareup.moshi.JsonClass

/**
 * 费用合同明细 Model
 */
@JsonClass(generateAdapter = true)
data class ExpenseContract(
    /** ID */
    val id: Int,
    /** 单据号直接显示编号, 创建时使用 不传 */
    val name: String,
    /** 单据日期 yyyy-MM-dd */
    val billDate: String,
    /** 费用合同类型 */
    val eTypeID: Int,
    /** 往来单位 ID */
    val customerID: Int,
    /** 合同日期 yyyy-MM-dd */
    val beginDate: String,
    /** 合同结束日期 yyyy-MM-dd */
    val endDate: String,
    /**
     * 草稿 状态 0.审核 1.草稿
     * [DRAFT_STATE] 1.草稿
     * [AUDIT_STATE] 0.审核
     * */
    val isDraft: Int,
    /** 备注 */
    val remark: String,
    /** 巡查次数 */
    val clauseQty: Int,
    /**
     * 登记依据 0，按月，1，按日
     * [ACCORDING_TO_MONTH]  0，按月
     * [ACCORDING_TO_DAY]    1，按日
     */
    val dateType: Int,
    /**
     * 公司条款
     */
    val clausetypecollection: String,
    /**
     * 巡查客户ID
     */
    val patrolCustomerID: Int,
) {
    /**
     * isDraft and dateType are plain Ints. Nothing here rejects values outside these constants.
     * isDraft == DRAFT_STATE (1) means draft, and AUDIT_STATE is 0.
     */
    companion object {
        /** 草稿状态 1.草稿 */
        const val DRAFT_STATE = 1
        /** 草稿状态 0.审核 */
        const val AUDIT_STATE = 0

        /** 登记依据 0，按月 */
        const val ACCORDING_TO_MONTH = 0
        /** 登记依据 1，按日 */
        const val ACCORDING_TO_DAY = 1
    }
}
