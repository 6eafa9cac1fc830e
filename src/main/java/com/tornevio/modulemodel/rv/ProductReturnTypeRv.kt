/*
 * Pairs a nullable list of ProductReturnType items with a hasNextPage flag.
 */
package com.tornevio.modulemodel.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductReturnTypeRv(
    var dataList: MutableList<ProductReturnType>? = null,
    var hasNextPage:Boolean = false
)
