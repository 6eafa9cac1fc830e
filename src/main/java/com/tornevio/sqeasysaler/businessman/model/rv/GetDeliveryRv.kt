package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

/**
 * data stays null when the key is absent or null.
 * Moshi finds GetDeliveryRvJsonAdapter by name. Data stays null when its key is absent.
 */
@JsonClass(generateAdapter = true)
data class GetDeliveryRv (
    var data:GetDeliveryData? = null
):CommonRv()
