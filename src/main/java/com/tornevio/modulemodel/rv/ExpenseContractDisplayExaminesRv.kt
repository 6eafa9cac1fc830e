package com.tornevio.modulemodel.rv

import com.squareup.moshi.JsonClass

/**
 * 展示考核分页结果
 */
@JsonClass(generateAdapter = true)
data class ExpenseContractDisplayExaminesRv(
  val totalElements: Int = 0,
  val hasNextPage: Boolean = false,
  val content: MutableList<ExpenseContractDisplayExamine>? = null
)
