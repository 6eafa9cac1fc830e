/*
 * Holds an optional list of DisplayType, null by default.
 */
package com.tornevio.modulemodel.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AllDisplayTypeRv(
    val dataList: List<DisplayType>?=null,
)
