/*
 * Holds one rejected line: its item detail ID and a decimal rejected quantity.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class RejectionDeliveryInfo(
    val detailID: Int, //商品流水ID
    var rejectionQty: BigDecimal,  //数量
)
