/*
 * Response wrapper holding an optional GetQuicklyTransferPType payload beside CommonRv's fields.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetQuicklyTransferPTypeRv(
    var data: GetQuicklyTransferPType?=null
) : CommonRv()
