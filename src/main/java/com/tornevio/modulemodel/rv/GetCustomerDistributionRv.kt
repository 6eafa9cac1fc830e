package com.tornevio.modulemodel.rv

import com.tornevio.modulemodel.CommonRv
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**

 * 分销类-客户分布
 */
@JsonClass(generateAdapter = true)
data class GetCustomerDistributionRv(
  @Json(name = "data") var `data`: GetCustomerDistributionData? = null,
) : CommonRv()
