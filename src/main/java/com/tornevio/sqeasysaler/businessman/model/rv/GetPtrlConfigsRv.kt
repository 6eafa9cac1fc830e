/*
 * Response wrapper carrying optional config data; its adapter also fills message and status, which
 * it inherits from CommonRv. The companion holds named integer constants.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class GetPtrlConfigsRv(
  public var data: GetPtrlConfigsData? = null
) : CommonRv() {
  // 自有变量
  companion object {
    const val OPEN = 1
    const val CHECK_IN_MUST_TAKE_PHOTO = 104
    const val CHECK_IN_MUST_IN_WITHIN_DISTANCE = 105
    const val NO_VISIT_UN_ALLOW_CREATE_ORDER = 106
    const val CHECK_OUT_MUST_TAKE_STORE_PHOTO = 107
  }
}
