package com.tornevio.modulemodel.rv

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 分销类-客户分布实体类
 */
@JsonClass(generateAdapter = true)
data class GetCustomerDistributionData(
  @Json(name = "customerList") var customerList: List<CustomerList>?=null,
  @Json(name = "eTypeList") var eTypeList: List<ETypeList>?= null
)
