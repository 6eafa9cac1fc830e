/*
 * Holds an optional PriceTypesRv payload over CommonRv, parsed by a generated adapter.
 */
package com.tornevio.modulemodel.rv

import com.tornevio.modulemodel.CommonRv
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetPriceTypesRv(
    var data: PriceTypesRv? = null
) : CommonRv()
