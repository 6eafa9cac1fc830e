/*
 * Holds a nullable list of ExpenseType values and a hasNextPage flag.
 */
package com.tornevio.modulemodel.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExpenseRv(
  val content: List<ExpenseType>? =null,
  val hasNextPage: Boolean = false,
)
