package com.tornevio.modulemodel.`in`

import com.squareup.moshi.JsonClass

/**
 * 费用合同倾销目标 Model (删除)
 */
@JsonClass(generateAdapter = true)
data class DeletePType(
    /** 父表 ID */
    val detailId: Int,
    /** 商品 Id */
    val pTypeId: Int,
)
