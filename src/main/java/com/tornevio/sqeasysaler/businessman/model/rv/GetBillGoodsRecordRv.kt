/*
 * Response model that adds a nullable data payload to CommonRv, read and written by Moshi.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetBillGoodsRecordRv(
  var data: BillGoodsRecordRv? = null
) : CommonRv()
