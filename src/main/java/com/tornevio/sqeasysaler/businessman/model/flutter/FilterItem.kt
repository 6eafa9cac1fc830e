/*
 * Holds one filter definition that Moshi builds from JSON through FilterItemJsonAdapter. Some
 * fields are vars so callers can fill in ids, value, parCode or labelResults after parsing.
 */
package com.tornevio.sqeasysaler.businessman.model.flutter

import com.tornevio.modulecomponent.widget.label.LabelGroup
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FilterItem(
    val filterType: Int = 0,
    val placeHolder: String? = null,
    val selectType: String? = null,
    val title: String? = null,
    val type: String? = null,
    // 部分类型需要后台给的 filter，传递的是 int 类型值
    var ids: List<Int>? = null,
    // 部分字段需要后台给的字符串传递
    var value: String? = null,

    // 路由 查询的父级 code
    var parCode: String? = null,

    // 标签数据
    var labelResults: List<LabelGroup.GetLabelsListUiEntity>? = null

) {
    /**
     * Only the exact string "single" yields true. A null or any other selectType yields false.
     */
    val singleSelect: Boolean
        get() = selectType == "single"

    companion object {
        /**
         * These are compared against filterType.
         */
        const val FILTER_TYPE_E_TYPE = 2
        const val FILTER_TYPE_CUSTOMER_CLASSIFY = 5
        const val SELECT_TYPE_TAG = "tag"

        //线路
        const val FILTER_TYPE_CUSTOMER_ROUTE = 17

        //客户状态
        const val FILTER_TYPE_CUSTOMER_STATUS = 22
    }

}
