/*
 * Holds a billID that defaults to 0, on top of CommonIn.
 */
package com.tornevio.modulemodel.`in`

import com.tornevio.modulemodel.CommonIn
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetContractFulfillDetailIn(
    var billID: Int = 0
) : CommonIn()
