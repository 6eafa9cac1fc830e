/*
 * Request body carrying a bill type and a style type plus the inherited CommonIn fields; the
 * companion holds named billType codes for callers.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetPrintTemplateIn(
    val billType: Int,
    val styleType: Int,
) : CommonIn() {
    companion object {
        const val BILL_TYPE_SALE_DELIVERY = 1201
        const val BILL_TYPE_ALLOT_CAR_TRANSFER = 3101
        const val BILL_TYPE_ALLOT_RETURN_TRANSFER = 3102
        const val BILL_TYPE_ALLOT_DISTRIBUTION_TRANSFER = 3103
    }
}
