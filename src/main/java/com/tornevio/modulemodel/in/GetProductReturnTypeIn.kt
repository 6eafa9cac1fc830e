/*
 * Moshi-serialized request with a stop flag and a query string, both of them defaulted.
 */
package com.tornevio.modulemodel.`in`

import com.tornevio.modulemodel.CommonIn
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class GetProductReturnTypeIn(
	val isStop: Int = 0,
	val queryString: String = ""
) : CommonIn()
