/*
 * Response model whose data field holds an optional GetStockByCarDetail, extending CommonRv.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetStockByCarDetailRv(
  var data: GetStockByCarDetail? = null
) : CommonRv()
