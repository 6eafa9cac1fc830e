/*
 * Response model whose optional data payload defaults to null, alongside inherited message and
 * status fields.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetNotCheckOutCustomerRv(
    var data: NotCheckOutCustomerRv? = null
):CommonRv()
