/*
 * Holds one page of a sale report: delivery, return, cost and estimated gross-profit amounts as
 * BigDecimal defaulting to zero; rates as preformatted strings; the order count; a cost-view
 * permission value; the page's GetSaleReport rows; the total row count; and whether another page
 * follows.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class GetSaleReportContent(
    /* 配送数量*/
    var deliveryQty: String? = null,
    /* 配送金额*/
    var deliveryTotal: BigDecimal = BigDecimal.ZERO,
    /* 退款数量*/
    var returnQty: String? = null,
    /* 退款金额*/
    var returnTotal: BigDecimal = BigDecimal.ZERO,
    /* 成本金额*/
    var costTotal: BigDecimal = BigDecimal.ZERO,
    /* 毛利预估值*/
    var maori: BigDecimal = BigDecimal.ZERO,
    /* 营收退单率*/
    var revenueReturnRateStr: String? = null,
    /* 毛利率*/
    var saleMaori: String? = null,
    /* 订单量*/
    var saleCount: Int = 0,
    /* 完成订单毛利率*/
    var costMaori: String? = null,
    /* 成本查看权限*/
    var costViewAuth: Int = 0,
    /* 列表数据*/
    var content: MutableList<GetSaleReport>? = null,
    /* 列表总数*/
    var totalElements: Int = 0,
    /* 是否还有下一页*/
    var hasNextPage: Boolean = false,
)
