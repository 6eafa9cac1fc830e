/*
 * Holds a nullable list of goods categories, null when absent.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetGoodsClassifyList(
    var dataList: List<GetGoodsClassify>? = null
)
