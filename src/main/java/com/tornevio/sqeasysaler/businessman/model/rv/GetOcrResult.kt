/*
 * OCR result model whose fields all have defaults: success true, an empty code, and null data and
 * message.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class GetOcrResult(
    var success: Boolean = true,
    var code: String = "",
    var data: GetOcrResultData? = null,
    var msg: String? = null,
)
