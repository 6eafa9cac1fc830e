/*
 * Response model whose optional data holds inspection details; its other members come from
 * CommonRv.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetInStockInspectionDetailRv(
    val data: GetInStockInspectionDetailData? = null
) : CommonRv()
