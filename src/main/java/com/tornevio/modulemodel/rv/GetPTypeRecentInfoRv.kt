/*
 * Holds data as an optional string besides what CommonRv holds.
 */
package com.tornevio.modulemodel.rv

import com.tornevio.modulemodel.CommonRv
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetPTypeRecentInfoRv(
    val data : String? = null
) : CommonRv()
