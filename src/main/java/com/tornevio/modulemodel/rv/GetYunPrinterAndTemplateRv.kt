/*
 * Response model that adds an optional data payload, defaulting to null, to CommonRv.
 */
package com.tornevio.modulemodel.rv

import com.tornevio.modulemodel.CommonRv
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetYunPrinterAndTemplateRv(
    var data: YunPrinterAndTemplate? = null
):CommonRv()
