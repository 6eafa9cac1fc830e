/*
 * Holds one price entry's system name, data field, display name, value, show flag and sort order,
 * with a Moshi adapter requested.
 */
package com.tornevio.modulemodel.rv

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class PTypePriceOfferName(
    var sysPriceName: String? = null,  // 系统价格名称
    var dataField: String? = null,  // 数据字段名称
    var disPriceName: String? = null,  // 显示价格名称
    var priceValue: BigDecimal = BigDecimal.ZERO,  // 价格值
    var showFlag: Int = 0,  // 显示标志
    var sortID: Int = 0  // 排序ID
    )
