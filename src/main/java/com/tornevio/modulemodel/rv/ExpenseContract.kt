/*
 * A Moshi-serialized expense contract record whose properties all have defaults, so missing JSON
 * keys leave billID at 0 and every other property null.
 */
package com.tornevio.modulemodel.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExpenseContract(
    val billID: Int = 0,
    val billCode: String? = null,
    val name: String? = null,
    val createDate: String? = null,
    val beginDate: String? = null,
    val endDate: String? = null,
    val eTypeName: String? = null,
    val customerName: String? = null,
    val remark: String? = null,
    val clauseTypeArray: List<Int>? = null,
    val statusName: String? = null
)
