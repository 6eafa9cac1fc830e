package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

/**
 * 商家已收款数据接收结构
 */
@JsonClass(generateAdapter = true)
data class GetReceivedMoneyListRv (
    var data: GetReceivedMoneyListData? = null,

):CommonRv()
