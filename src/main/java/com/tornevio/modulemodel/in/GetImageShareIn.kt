/*
 * Holds three required values on top of CommonIn; Moshi serializes it through
 * GetImageShareInJsonAdapter.
 */
package com.tornevio.modulemodel.`in`

import com.tornevio.modulemodel.CommonIn
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetImageShareIn(
    val billID: Int,
    val printBillType: Int,
    val styleName: String
) : CommonIn()
