package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

/**
[对账单详情]
 * */
@JsonClass(generateAdapter = true)
data class GetAccountReconciliationDetailRv(
    var data : GetAccountReconciliationDetail? = null
) : CommonRv()
