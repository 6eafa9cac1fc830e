/*
 * Moshi-mapped model with a mutable WaitSubmitBillData payload defaulting to null.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetWaitSubmitBillRv(
    var data: WaitSubmitBillData? = null
) : CommonRv()
