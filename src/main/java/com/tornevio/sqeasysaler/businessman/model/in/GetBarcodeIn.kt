package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

/**
 * Looks up a barcode, e.g. to check it is not yet used by another product.
 */
@JsonClass(generateAdapter = true)
data class GetBarcodeIn(
    var code: String?
) : CommonIn()
