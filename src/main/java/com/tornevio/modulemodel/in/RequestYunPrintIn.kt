/*
 * Carries four required constructor fields on top of CommonIn, with a Moshi-generated JSON
 * adapter.
 */
package com.tornevio.modulemodel.`in`

import com.tornevio.modulemodel.CommonIn
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestYunPrintIn(
    val billID: Int,
    val printBillType: Int,
    val styleName: String,
    val yunPrinterID: Int
):CommonIn()
