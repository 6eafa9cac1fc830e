/*
 * Response body that holds an optional DeliveryBillsRv in data and extends CommonRv.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetDeliveryBillsRv(
        var data: DeliveryBillsRv? = null
) : CommonRv()
