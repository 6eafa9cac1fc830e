/*
 * Response body carrying optional GetReceivedMoneyDetailListData on top of CommonRv.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetReceivedMoneyDetailListRv(
  var data: GetReceivedMoneyDetailListData? = null
) : CommonRv()
