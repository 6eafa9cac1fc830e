/*
 * Pairs an optional account name with a BigDecimal amount, defaulting to zero.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class AccountInfo(
    var accountName:String? = null,
    var beforeTotal:BigDecimal = BigDecimal.ZERO
)
