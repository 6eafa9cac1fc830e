/*
 * Wraps an optional list of DataList entries; a missing dataList key leaves it null.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VisitItemList(val dataList: List<DataList>? = null)
