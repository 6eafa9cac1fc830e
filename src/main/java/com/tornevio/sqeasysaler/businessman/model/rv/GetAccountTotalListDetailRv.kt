/*
 * Response model wrapping optional account total detail data, with inherited CommonRv fields.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetAccountTotalListDetailRv(
  var data: AccountTotalListDetailData? = null

) : CommonRv()
