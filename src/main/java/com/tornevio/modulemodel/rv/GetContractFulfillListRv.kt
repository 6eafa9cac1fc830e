package com.tornevio.modulemodel.rv

import com.tornevio.modulemodel.CommonRv
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 *  合同履约-表格 GetContractFulfillListRv
 */
@JsonClass(generateAdapter = true)
data class GetContractFulfillListRv(
  @Json(name = "data") val `data`: GetContractFulfillListData? = null,
) : CommonRv()
