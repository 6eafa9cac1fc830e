/*
 * Response wrapper carrying an optional WaitInspectionRv payload in its data field.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetWaitInspectionRv(
    var data :WaitInspectionRv? = null
) : CommonRv()
