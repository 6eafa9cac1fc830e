/*
 * A response model that carries an optional PurchaseAndReturnOrderDetailRv, with a Moshi-generated
 * adapter.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetPurchaseAndReturnOrderDetailRv(
    var data: PurchaseAndReturnOrderDetailRv? = null
) : CommonRv()
