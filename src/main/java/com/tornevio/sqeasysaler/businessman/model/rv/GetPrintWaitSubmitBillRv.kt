/*
 * Response holding an optional bill summary plus separately set message and status.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetPrintWaitSubmitBillRv(
    var data: GetPrintWaitSubmitBillData? = null
): CommonRv()
