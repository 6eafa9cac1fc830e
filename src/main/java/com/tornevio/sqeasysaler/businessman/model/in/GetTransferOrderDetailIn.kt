/*
 * Request body holding a billId that defaults to zero when absent.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetTransferOrderDetailIn(
    var billId: Int = 0,
) : CommonIn()
