/*
 * Response model whose data field holds the customer archives.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetCustomerArchivesRv(
  /** 数据 */
  var data: CustomerArchivesRv? = null,
) : CommonRv()
