/*
 * Holds one page of customers, with hasNextPage defaulting to true.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomerRv(
    var hasNextPage: Boolean? = true,
    var content: List<Customer>? = null)
