/*
 * Page wrapper pairing a Supplier list with a hasNextPage flag.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SupplierRv(
    var hasNextPage: Boolean = true,
    var content: List<Supplier>? = null
)
