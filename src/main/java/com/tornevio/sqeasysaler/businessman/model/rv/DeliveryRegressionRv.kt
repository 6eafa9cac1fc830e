package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

/**
 * message and status are inherited from CommonRv and are assigned by the adapter after
 * construction.
 */
@JsonClass(generateAdapter = true)
data class DeliveryRegressionRv(
    val data: DeliveryRegression? = null
) : CommonRv()
