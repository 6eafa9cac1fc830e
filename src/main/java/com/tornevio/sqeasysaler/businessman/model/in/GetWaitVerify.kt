/*
 * Holds one page of WaitVerify entries and whether another page follows.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetWaitVerify(
        var hasNextPage:Boolean? = true,
        var content:List<WaitVerify>? = null
)
