/*
 * Holds an optional ProductExpenseTypeRv payload over CommonRv; GetProductExpenseTypeRvJsonAdapter
 * converts it to and from JSON.
 */
package com.tornevio.modulemodel.rv

import com.tornevio.modulemodel.CommonRv
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetProductExpenseTypeRv(
    var data: ProductExpenseTypeRv? = null
) : CommonRv()
