/*
 * Response wrapper whose data field carries one page of product-type selection results.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetSelectPTypeListRv(
  var data: GetSelectPTypeListData? = null,
) : CommonRv()
