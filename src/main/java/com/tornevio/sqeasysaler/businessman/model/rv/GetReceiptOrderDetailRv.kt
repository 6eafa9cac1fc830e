package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

//进货单详情
@JsonClass(generateAdapter = true)
data class GetReceiptOrderDetailRv(
    var data: ReceiptOrderDetailRv? = null
) : CommonRv()
