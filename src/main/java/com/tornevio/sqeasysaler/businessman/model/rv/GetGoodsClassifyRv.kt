/*
 * Response type holding an optional category list, extending CommonRv.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetGoodsClassifyRv(
    var data: GetGoodsClassifyList? = null
) : CommonRv()
