/*
 * Adds a nullable CustomerCheackIn payload, defaulting to null, to CommonRv.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomerCheckinRv(
  var data: CustomerCheackIn? = null
) : CommonRv()
