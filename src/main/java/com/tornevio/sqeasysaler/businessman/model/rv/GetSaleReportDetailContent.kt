/*
 * Carries one page of sale report detail rows in content, with paging flags and summed sales,
 * return, cost and margin figures, read from JSON by a Moshi-generated adapter.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * Money fields are non-null and default to BigDecimal.ZERO when JSON omits them, while quantities
 * and margin rates stay nullable Strings.
 */
@JsonClass(generateAdapter = true)
data class GetSaleReportDetailContent(
    /*销售数量*/
    var deliveryQty: String? = null,
    /*销售总额*/
    var deliveryTotal: BigDecimal = BigDecimal.ZERO,
    /*退货数量*/
    var returnQty: String? = null,
    /*退货总额*/
    var returnTotal: BigDecimal = BigDecimal.ZERO,
    /*成本总额*/
    var costTotal: BigDecimal = BigDecimal.ZERO,
    /*毛利*/
    var maori: BigDecimal = BigDecimal.ZERO,
    /*销售毛利率*/
    var saleMaori:String?=null,
    var totalNetSalesAmount:BigDecimal= BigDecimal.ZERO,
    /*成本毛利率*/
    var costMaori:String?=null,
    /**成本查看权限*/
    var costViewAuth:Int = 0,
    var content:List<GetSaleReportDetail>? = null,
    var totalElements:Int=0,//总条数
    var hasNextPage:Boolean = false//是否还有下一页
)
