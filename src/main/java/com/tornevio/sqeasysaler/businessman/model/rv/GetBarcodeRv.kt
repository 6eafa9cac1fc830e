/*
 * Wraps an optional barcode result in data and extends CommonRv.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetBarcodeRv(
		var data: GetBarcodeDataRv? = null
) : CommonRv()
