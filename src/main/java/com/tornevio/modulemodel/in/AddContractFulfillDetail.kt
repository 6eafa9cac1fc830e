package com.tornevio.modulemodel.`in`

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 *履约记录详情
 **/
@JsonClass(generateAdapter = true)
data class AddContractFulfillDetail(
    /**
     *商品类型标识
     */
    var pTypeID: Int = 0,

    /**
     *数量
     */
    var uQty: BigDecimal = BigDecimal.ZERO,

    /**
     *单位编号
     */
    var unitID: Int = 0,

    /**
     *单位比率
     */
    var unitRate: BigDecimal = BigDecimal.ZERO,
    /**
     *单价
     */
    var uPrice: BigDecimal = BigDecimal.ZERO,
    /**
     *总价
     */
    var uTotal: BigDecimal = BigDecimal.ZERO,
    /**
     *条目备注
     */
    var remark:String = ""
)
