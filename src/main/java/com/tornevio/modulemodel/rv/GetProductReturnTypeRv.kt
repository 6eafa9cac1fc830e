/*
 * Holds an optional ProductReturnTypeRv payload over CommonRv, with a generated Moshi adapter.
 */
package com.tornevio.modulemodel.rv

import com.tornevio.modulemodel.CommonRv
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetProductReturnTypeRv(
    var data: ProductReturnTypeRv? = null
) : CommonRv()
