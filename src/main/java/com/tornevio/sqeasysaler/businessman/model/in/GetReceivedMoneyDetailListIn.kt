package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

/**获取客户收款明细接口的请求体信息
 * @param queryType 查询方式。0：按单据查询，1:按商品查询,2:按明细查询，默认为0
 * @param type 1.应收款，0.应付款,默认为1
 * */
@JsonClass(generateAdapter = true)
data class GetReceivedMoneyDetailListIn(var queryType: Int = 0,
                                        var type: Int = 1,
                                        var accountID: Int = 0,
                                        var pageSize: Int = 20,
                                        var  pageIndex: Int = 1): CommonIn()
