/*
 * Holds one goods image entry: goods ID, image string and sort position.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SysGoodsImage(
    var sysGoodsID: Int = 0,
    var img: String? = null,
    var sortID: Int = 0
)
