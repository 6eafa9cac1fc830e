/*
 * Response type extending CommonRv that carries an optional CreateOrderRv under the key data.
 */
package com.tornevio.modulemodel.rv

import com.tornevio.modulemodel.CommonRv
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommonCreateOrderRv(
    var data: CreateOrderRv? = null
) : CommonRv()
