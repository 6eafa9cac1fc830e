/*
 * Moshi-mapped model with a read-only WaitVisitByCustomerRv payload, null by default.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetWaitVisitByCustomerRv(
    val data: WaitVisitByCustomerRv? = null
) : CommonRv()
