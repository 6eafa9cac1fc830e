/*
 * Paging request input whose page size defaults to 20, serialized through Moshi.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetAccountTotalListIn (
  var pageIndex:Int? = 0,
  var pageSize:Int = 20
):CommonIn()
