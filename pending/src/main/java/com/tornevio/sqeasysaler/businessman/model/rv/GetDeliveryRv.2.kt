package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

/**
 * Moshi finds GetDeliveryRvJsonAdapter by name. Data stays null when its key is absent.
 */
@JsonClass(generateAdapter = true)
data class GetDeliveryRv(
    var data: GetDeliveryData? = null
):CommonRv()
