/*
 * Response body that adds an optional created order to the inherited message and status.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.tornevio.modulemodel.rv.CreateOrderRv
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreatePreReceiptOrderRv(

	var data: CreateOrderRv? = null

) : CommonRv()
