package com.tornevio.modulemodel.rv

import com.squareup.moshi.JsonClass

/**
 * 消费合同模板分页数据
 */
@JsonClass(generateAdapter = true)
data class ExpenseContractTemplates(
  val hasNextPage: Boolean = false,
  val totalElements: Int = 0,
  val content: List<ExpenseContractTemplate?>? = null
)
