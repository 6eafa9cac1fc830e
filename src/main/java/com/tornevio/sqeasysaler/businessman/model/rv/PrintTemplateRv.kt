/*
 * Wraps an optional list of PrintTemplate entries for JSON reading.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PrintTemplateRv(
    var dataList: List<PrintTemplate>? = null,
) {
}
