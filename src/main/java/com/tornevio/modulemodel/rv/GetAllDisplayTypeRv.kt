/*
 * Extends CommonRv with an optional, read-only data payload of type AllDisplayTypeRv.
 */
package com.tornevio.modulemodel.rv

import com.tornevio.modulemodel.CommonRv
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetAllDisplayTypeRv(
    val data: AllDisplayTypeRv? = null
): CommonRv()
