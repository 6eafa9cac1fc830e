/*
 * Holds optional account info and details plus a hasNextPage flag that defaults to true.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountTotalListDetailData(
  var accountInfo: AccountInfo? = null,
  var details: AccountTotalListDetailDetails? = null,
  var hasNextPage: Boolean = true,
)
