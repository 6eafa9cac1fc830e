package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

/**
查询打印模板 Response
 */
@JsonClass(generateAdapter = true)
data class GetPrintTemplateRv (
    var data: PrintTemplateRv? = null
) : CommonRv()
