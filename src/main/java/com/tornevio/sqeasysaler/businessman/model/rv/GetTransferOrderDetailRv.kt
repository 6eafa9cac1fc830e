/*
 * Holds an optional TransferOrderDetail under data, null by default, extending CommonRv.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetTransferOrderDetailRv(
    var data: TransferOrderDetail? = null
) : CommonRv()
