package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

/**
 *    获取货单明细请求参数
 */
@JsonClass(generateAdapter = true)
data class GetUnLoadingDetailIn(
  val dstbBillId: Int // 货单编号
) : CommonIn()
