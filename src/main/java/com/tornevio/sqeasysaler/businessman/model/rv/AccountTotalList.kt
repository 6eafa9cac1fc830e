/*
 * Holds nullable account-total entries and a next-page flag that defaults to true.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountTotalList(
    var content: List<AccountTotalContent>? = null,
    var hasNextPage: Boolean = true,
)
