/*
 * Response model whose mutable data holds an optional string, with CommonRv's properties.
 */
package com.tornevio.modulemodel.rv

import com.tornevio.modulemodel.CommonRv
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetImageShareRv(var data: String? = null) : CommonRv()
