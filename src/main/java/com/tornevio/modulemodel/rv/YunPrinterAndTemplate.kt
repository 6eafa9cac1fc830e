/*
 * Pairs a printer list with style names and the currently chosen style name.
 */
package com.tornevio.modulemodel.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class YunPrinterAndTemplate(
    val yunPrinters: List<YunPrinter>? = null,
    val styleNames: List<String>? = null,
    val curStyleName: String? = null
)
