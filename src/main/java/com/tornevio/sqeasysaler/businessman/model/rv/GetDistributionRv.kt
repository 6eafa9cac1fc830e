/*
 * Response holding optional DistributionRv, null by default, extending CommonRv; Moshi-adaptable.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetDistributionRv(
    var data: DistributionRv? = null
):CommonRv()
