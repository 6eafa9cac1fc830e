/*
 * Wraps the list of PtrlLineContent entries sent in the dataList field.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PtrlLineData(
    var dataList: List<PtrlLineContent>
)
