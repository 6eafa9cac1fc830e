/*
 * Holds one page of arrears customers and whether a further page follows.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ArrearsCustomerList(
    var hasNextPage: Boolean = false,
    var content: List<ArrearsCustomer>
) {
}
