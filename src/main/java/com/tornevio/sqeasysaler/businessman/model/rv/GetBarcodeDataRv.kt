/*
 * Holds one barcode lookup result for JSON mapping. Every property has a default, so missing keys
 * still build an object, and price falls back to zero rather than null.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class GetBarcodeDataRv(
    var goodsName: String? = null,
    var code: String? = null,
    var manuName: String? = null,
    var spec: String? = null,
    var price: BigDecimal = BigDecimal.ZERO,
    var trademark: String? = null,
    var goodsType: String? = null,
    var ycg: String? = null,
    var note: String? = null,
    var sysGoodsImages: List<SysGoodsImage>? = null
)
