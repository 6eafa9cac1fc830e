/*
 * Moshi-serialized request carrying a query string, stop flag, paging and an optional type filter;
 * by default it asks for page 1 of 20 rows.
 */
package com.tornevio.modulemodel.`in`

import com.tornevio.modulemodel.CommonIn
import com.squareup.moshi.JsonClass

/**
 * 查询费用类型
 */
@JsonClass(generateAdapter = true)
class GetProductExpenseTypeIn(
    val queryConditionStr: String = "",
    var isStop: Int = 0,
    var pageIndex: Int = 1,
    var pageSize: Int = 20,
    var expensesType: Int? = null
) : CommonIn() {

    companion object {
        const val ALL = -1
        const val ENABLE = 0
        const val DISABLE = 1
    }
}
