/*
 * Response model holding an optional SelectOrderRv as data, defaulting to null.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetSelectOrderRv(
    var data: SelectOrderRv? = null
) : CommonRv()
