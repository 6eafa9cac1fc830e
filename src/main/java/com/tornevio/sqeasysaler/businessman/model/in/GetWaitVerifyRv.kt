/*
 * Response type that puts a GetWaitVerify payload in data, alongside CommonRv's fields.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.tornevio.sqeasysaler.businessman.model.rv.CommonRv
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetWaitVerifyRv(
    var data: GetWaitVerify? = null
) : CommonRv()
