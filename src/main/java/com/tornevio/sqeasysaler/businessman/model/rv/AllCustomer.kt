/*
 * Holds a nullable hasNextPage flag, a count and a nullable customer list, which default to true,
 * 0 and null.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AllCustomer (
    var hasNextPage: Boolean?=true,
    var count: Int=0,
    var content: MutableList<Customer>?=null,
) {

}
