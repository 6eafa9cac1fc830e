/*
 * Response wrapper holding an optional, reassignable data payload on top of CommonRv.
 */
package com.tornevio.modulemodel.rv

import com.tornevio.modulemodel.CommonRv
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetCustomerLostTipsRv(
    var data: CustomerLostTipsRv? = null
): CommonRv()
