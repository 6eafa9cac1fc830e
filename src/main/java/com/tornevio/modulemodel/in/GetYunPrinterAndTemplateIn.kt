/*
 * Moshi-serialized request naming a bill type and a query type, both required; the companion
 * constants give the query-type values.
 */
package com.tornevio.modulemodel.`in`

import com.tornevio.modulemodel.CommonIn
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetYunPrinterAndTemplateIn(
    //单据类型
    val printBillType: Int,
    //查询类型
    val isQueryType: Int
) : CommonIn() {
    companion object {
        //查所有
        const val ALL_TYPE = 0

        //仅打印机
        const val PRINT_TYPE = 1

        //仅模板
        const val TEMPLATE_TYPE = 2
    }
}
