/*
 * Record of three Int IDs, an Int list, a remark string and a string list, mapped to JSON through
 * Moshi.
 */
package com.tornevio.modulemodel.`in`

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExpenseContractDisplayTermPType(
  val detailID: Int,
  val outID: Int,
  val type: Int,
  val displayID: List<Int>,
  val remark: String,
  val image: List<String>
)
