/*
 * Response model carrying optional account total data plus inherited CommonRv fields.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetAccountTotalListRv(
  var data: AccountTotalData? = null
) : CommonRv()
