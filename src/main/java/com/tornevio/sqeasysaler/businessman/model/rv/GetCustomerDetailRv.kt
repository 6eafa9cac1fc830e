package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

/**
 * 客户详情相应
 */

@JsonClass(generateAdapter = true)
data class GetCustomerDetailRv(
  /* 客户详情信息 */
  var data: GetCustomerContent? = null,
) : CommonRv()
