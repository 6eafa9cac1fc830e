/*
 * Holds an optional list of GoodsRecordContent for Moshi, plus a date-format pattern constant.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GoodsRecord(
  var content: List<GoodsRecordContent>? = null,
) {
    companion object {
        const val TIME_DAY_FORMAT = "yyyy-MM-dd"
    }

}
