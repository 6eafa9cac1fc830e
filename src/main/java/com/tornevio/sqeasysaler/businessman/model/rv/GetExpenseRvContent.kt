/*
 * Expense record with twelve required fields, read and written through
 * GetExpenseRvContentJsonAdapter, which fails when any field is absent or null.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetExpenseRvContent(
    val accountType: Int,
    val createDate: String,
    val eTypeID: Int,
    val expensesType: Int,
    val id: Int,
    val isFixed: Int,
    val isStop: Int,
    val name: String,
    val pyCode: String,
    val remark: String,
    val updateDate: String,
    val userCode: String
)
