package com.tornevio.modulemodel.`in`

import com.tornevio.modulemodel.CommonIn
import com.squareup.moshi.JsonClass

/**
 * 获取费用
 * @param queryConditionStr String,
 * @param isStop Int,
 * @param pageIndex Int,
 * @param pageSize Int,
 * @param expensesType Int,
 */
@JsonClass(generateAdapter = true)
data class GetExpenseIn(
        /** 查询的条件，模糊匹配 */
        val queryConditionStr: String = "",
        //isStop	INT	0：启用   1：禁用
        var isStop: Int = 0,

        var pageIndex: Int = 1,
        var pageSize: Int = 20,

        var expensesType: Int? = null,


) : CommonIn() {

    /**
     * The numeric codes below are the values sent in expensesType and isStop.
     */
    companion object {
        /** 0：内部   1： 外部 */
        const val EXPENSE_TYPE_INSIDE = 0
        /**
         * Matches the 1 in the 0/1 comment above.
         */
        const val EXPENSE_TYPE_CUSTOMER = 1
        /**
         * Same 0/1 meanings as isStop, whose default of 0 is ENABLE.
         */
        const val ENABLE = 0
        const val DISABLE = 1
        /**
         * Lies outside the 0/1 values of isStop.
         */
        const val ALL = -1
    }
}
