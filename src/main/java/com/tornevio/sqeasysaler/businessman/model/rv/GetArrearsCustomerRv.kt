/*
 * Response wrapper with an optional ArrearsCustomerRv in data, defaulting to null.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetArrearsCustomerRv(
        var data: ArrearsCustomerRv? = null,
) : CommonRv()
