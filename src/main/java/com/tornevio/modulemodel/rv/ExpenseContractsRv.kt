package com.tornevio.modulemodel.rv

import com.squareup.moshi.JsonClass

/**
 * 消费合同分页数据
 */
@JsonClass(generateAdapter = true)
data class ExpenseContractsRv(
  val pageSize: Int = 0,
  val pageIndex: Int = 0,
  val totalPages: Int = 0,
  val totalElements: Int = 0,
  val hasNextPage: Boolean = false,
  val content: List<ExpenseContract?>? = null
)
