/*
 * Holds one commodity record for Moshi JSON conversion. Every property has a default, so an empty
 * JSON object yields id 0 with the rest null, and the companion holds a shared key string.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Commodity(
        var id: Int = 0,
        var userCode: String? = null,
        var name: String? = null,
        var barcode: String? = null,//条形码
        var baseLabels: String? = null,//标签
        var imageUrl: String? = null,
        val standard: String? = null,
        val type: String? = null,
        var baseLabelLists: List<CommodityLabel>? = null
) {
    companion object{
        const val UPDATE_COMMODITY_INTENT_KEY = "UPDATE_COMMODITY"
    }
}
