/*
 * Data holder for contract fulfil detail JSON, with an index record and a detail list.
 */
package com.tornevio.modulemodel.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetContractFulfillDetailRv(
    var index: GetContractFulfillDetailIndexData? = null,
    var details: List<GetContractFulfillDetailData>? = null
)
