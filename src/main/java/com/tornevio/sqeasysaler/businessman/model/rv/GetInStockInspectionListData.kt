/*
 * Holds one page of inspection list items and whether another page follows.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetInStockInspectionListData(
    var content : List<GetInStockInspectionListDataItem>? = null,
    var hasNextPage : Boolean = false
)
