/*
 * Holds a nullable list of detail content entries, a hasNextPage flag that defaults to true, and a
 * totalElements count that defaults to 0.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountTotalListDetailDetails (
    var content: MutableList<AccountTotalListDetailContent>? =null,
    var hasNextPage: Boolean=true,
var totalElements: Int=0
) {

}
