/*
 * Holds an optional CreateOrderRv as data, alongside whatever CommonRv provides.
 */
package com.tornevio.modulemodel.rv

import com.tornevio.modulemodel.CommonRv
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateTransferOrderRv(
  var data: CreateOrderRv? = null
) : CommonRv()
