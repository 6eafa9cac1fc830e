/*
 * Holds a nullable ProductExpenseType list and the hasNextPage flag, both with defaults.
 */
package com.tornevio.modulemodel.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductExpenseTypeRv(
    var content: List<ProductExpenseType>? = null,
    var hasNextPage: Boolean = false
)
