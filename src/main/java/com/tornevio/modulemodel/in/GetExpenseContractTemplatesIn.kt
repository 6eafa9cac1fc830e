/*
 * Holds the query sent to fetch expense contract templates: sorting, a date range, a filter
 * string, integer codes and paging, plus fields inherited from CommonIn. The companion supplies
 * the code constants and code-to-label pairs. Because of the @JsonClass annotation, Moshi converts
 * it with the adapter class of the matching name.
 */
package com.tornevio.modulemodel.`in`

import com.tornevio.modulemodel.CommonIn
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetExpenseContractTemplatesIn(
    val sortField: String,
    val isDesc: Boolean,
    val beginDate: String,
    val endDate: String,
    val eTypeID: Int,
    val queryConditionStr: String,
    val isStop: Int,
    val type: Int,
    val pageSize: Int,
    val pageIndex: Int,
) : CommonIn() {
    companion object {
        const val STATE_ALL = -1
        const val STATE_ENABLE = 0
        const val STATE_OFF = 1

        const val TEMPLATE_TYPE_ALL = -1
        const val TEMPLATE_TYPE_REBATE = 0
        const val TEMPLATE_TYPE_DISPLAY = 1

        /**
         * Each pair binds one of the codes above to its display text; the state set and the type
         * set both use -1 as the all-values code.
         */
        val TEMPLATE_STATE_ALL_MAPPING = STATE_ALL to "全部"
        val TEMPLATE_STATE_ENABLE_MAPPING = STATE_ENABLE to "启用"
        val TEMPLATE_STATE_OFF_MAPPING = STATE_OFF to "停用"

        val TEMPLATE_TYPE_ALL_MAPPING = TEMPLATE_TYPE_ALL to "全部"
        val TEMPLATE_TYPE_REBATE_MAPPING = TEMPLATE_TYPE_REBATE to "返利"
        val TEMPLATE_TYPE_DISPLAY_MAPPING = TEMPLATE_TYPE_DISPLAY to "陈列"
    }
}
