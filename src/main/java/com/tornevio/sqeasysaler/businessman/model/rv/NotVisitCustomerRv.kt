package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

/**
 * 拜访没有订单客户查询返回信息
 */
@JsonClass(generateAdapter = true)
data class NotVisitCustomerRv (
    var hasNextPage: Boolean = false,//是否具有下一页(分页)
    var content: List<NotVisitCustomer>? = null, //客户数据

)
