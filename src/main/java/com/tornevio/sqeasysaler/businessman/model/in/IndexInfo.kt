/*
 * Holds four integer ids, each defaulting to 0, read and written by IndexInfoJsonAdapter.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IndexInfo(
    var patrolItemID:Int=0,
    var patrolCustomerID:Int=0,
    var customerID:Int=0,
    var patrolItemValueID:Int=0
)
