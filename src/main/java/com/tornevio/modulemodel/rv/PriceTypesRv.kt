/*
 * Holds a nullable PriceType list that Moshi maps to the JSON key dataList.
 */
package com.tornevio.modulemodel.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PriceTypesRv(
    var dataList: List<PriceType>? = null,
)
