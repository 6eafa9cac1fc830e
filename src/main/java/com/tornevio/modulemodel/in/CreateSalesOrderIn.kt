/*
 * Input for creating a sales order: a required SaleIndexIn header plus attachment,
 * settlement-account and sale-detail lists that default to empty, with CommonIn's fields
 * inherited.
 */
package com.tornevio.modulemodel.`in`

import com.tornevio.modulemodel.CommonIn
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateSalesOrderIn(
    // 单据索引
    var billSaleIndex: SaleIndexIn,

    /**
     * 附件集合
     */
    var annexs: List<Annex> = listOf(),//可无

    /**
     * 结算账户
     */
    var billAccount: List<AccountIn> = listOf(),//可无

    /**
     * 销售明细
     */
    var billSaleDetail: List<SaleDetailsIn> = listOf()//可无


) :
    CommonIn()
