/*
 * Response wrapper extending CommonRv with an optional GetContractFulfillDetailRv payload,
 * serialized by Moshi.
 */
package com.tornevio.modulemodel.rv

import com.tornevio.modulemodel.CommonRv
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetContractFulfillDetailDataRv(
    var data: GetContractFulfillDetailRv? = null
) : CommonRv()
