/*
 * Immutable Moshi model whose four fields are all required and non-null.
 */
package com.tornevio.modulemodel.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetServerTimeRv(
    val api: String,
    val v: String,
    val ret: List<String>,
    val data: Data
)
