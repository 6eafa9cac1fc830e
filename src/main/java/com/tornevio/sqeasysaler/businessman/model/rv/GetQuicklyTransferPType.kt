/*
 * Holds an optional list of QuicklyTransferPType items; Moshi generates its adapter.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetQuicklyTransferPType(
    var dataList: List<QuicklyTransferPType>? = null
)
