/*
 * Data class holding outID and outType, both defaulting to 0, and a nullable outName.
 */
package com.tornevio.modulemodel.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RebateDetailProduct(
    val outID: Int = 0,
    val outType: Int = 0,
    val outName: String? = null,
)
