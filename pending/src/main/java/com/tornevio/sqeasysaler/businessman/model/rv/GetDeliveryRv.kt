package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

/**
 * data stays null when the key is absent or null.
 */
@JsonClass(generateAdapter = true)
data class GetDeliveryRv (
    var data:GetDeliveryData? = null
):CommonRv()
