/*
 * Moshi-mapped model holding a mutable WaitLoadingRv payload, null by default.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetWaitLoadingRv(
    var data: WaitLoadingRv? = null
    ): CommonRv()
