/*
 * Pairs an optional barcode string with an optional list of Int values named pTypeID.
 */
package com.tornevio.modulemodel.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BarcodeMappingPTypeId(
    var barcode: String? = null, //条形码
    var pTypeID:List<Int> ?=null//主副单位类型
)
