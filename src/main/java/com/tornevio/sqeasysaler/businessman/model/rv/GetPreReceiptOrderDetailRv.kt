/*
 * A response holding an optional PreReceiptOrderDetailData payload, plus CommonRv fields.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetPreReceiptOrderDetailRv (
    var data: PreReceiptOrderDetailData? = null
) : CommonRv()
