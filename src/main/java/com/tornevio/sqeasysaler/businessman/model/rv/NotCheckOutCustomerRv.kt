/*
 * Wraps the customer list; a missing dataList stays null.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotCheckOutCustomerRv(
    var dataList: MutableList<NotCheckOutCustomer>? = null
)
