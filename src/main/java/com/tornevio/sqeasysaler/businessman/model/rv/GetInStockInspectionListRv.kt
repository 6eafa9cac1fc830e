/*
 * Response whose optional data holds one page of inspection items.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetInStockInspectionListRv(
  var data: GetInStockInspectionListData? = null
) : CommonRv()
