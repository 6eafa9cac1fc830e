package com.tornevio.sqeasysaler.businessman.model.rv

import com.tornevio.modulemodel.rv.CreateOrderRv
import com.squareup.moshi.JsonClass

/**
 * ClassName:      ConfirmDeliveryBillRv
 */
@JsonClass(generateAdapter = true)
data class ConfirmDeliveryBillRv(
        var data: CreateOrderRv? = null
): CommonRv()
