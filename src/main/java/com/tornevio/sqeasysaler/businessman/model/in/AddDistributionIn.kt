package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * 配货入参
 */
@JsonClass(generateAdapter = true)
data class AddDistributionIn(

    /**
     * 单据id
     */
    val billId : Int,

    /**
     * 单据号
     */
    val billCode : String,

    /**
     * 收货方id
     */
    val deliveryID : Int?,

    /**
     * 配货金额
     */
    val dstbTotalMoney : BigDecimal,

    /**
     * 备注
     */
    val remark : String,

    /**
     * 单据类型
     */
    val billType : Int,

    /**
     * 是否删除商品
     */
    val isDeletePType : Int,

    /**
     * 仓库id
     */
    val kTypeID : Int,

    /**
     * 配货单详情
     */
    val distributionDetails : List<DistributionDetails>

) : CommonIn()
