/*
 * A response holding an optional PrePaymentOrderDetailData payload, plus CommonRv fields.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetPrePaymentOrderDetailRv (
    var data: PrePaymentOrderDetailData? = null
) : CommonRv()
