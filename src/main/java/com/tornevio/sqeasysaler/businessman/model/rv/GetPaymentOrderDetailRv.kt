/*
 * A response holding an optional PaymentOrderDetailRv payload, plus CommonRv fields.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetPaymentOrderDetailRv (
    var data: PaymentOrderDetailRv? = null,
) : CommonRv()
