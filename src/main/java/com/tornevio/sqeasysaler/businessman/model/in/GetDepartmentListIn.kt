/*
 * Input for a department list request, with isStop defaulting to ALL (-1); ENABLE is 0 and DISABLE
 * is 1.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetDepartmentListIn(
  var queryConditionStr: String? = "",
  var isStop: Int = ALL,
  var pageIndex: Int = 0,
) : CommonIn() {
  companion object {
    const val ALL = -1
    const val ENABLE = 0
    const val DISABLE = 1
  }
}
