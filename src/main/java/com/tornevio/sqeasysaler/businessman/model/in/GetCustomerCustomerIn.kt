/*
 * Declares a JSON model holding one id, default 0, on top of CommonIn.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetCustomerCustomerIn(
        var id: Int = 0
) : CommonIn()
