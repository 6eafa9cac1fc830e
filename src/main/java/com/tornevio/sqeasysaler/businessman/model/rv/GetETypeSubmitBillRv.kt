/*
 * Response model carrying a nullable ETypeSubmitBillData, extending CommonRv, with a Moshi adapter
 * requested.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetETypeSubmitBillRv(
    var data: ETypeSubmitBillData? = null
): CommonRv()
