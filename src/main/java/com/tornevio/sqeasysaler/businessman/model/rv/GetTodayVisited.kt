/*
 * One page of TodayVisited entries with a count and a next-page flag.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetTodayVisited(
  var hasNextPage: Boolean = false,
  var count: Int = 0,
  var content: List<TodayVisited>? = null
)
