/*
 * hasStockEditPriceAuth is true only when isEditPrice equals 1, so the default 0 means false.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Data(
    var isEditPrice: Int = 0,
    var dataList: List<CostPriceContent>? = null,
) {
    fun hasStockEditPriceAuth(): Boolean {
        return isEditPrice == HAS_AUTH
    }

    companion object {
        const val HAS_AUTH = 1
    }
}
