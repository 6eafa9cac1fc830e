/*
 * Response holding optional VisitCustomerCount data, with Moshi adapter generation requested.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetVisitCustomerCountRv(
        var data: VisitCustomerCount? = null
) : CommonRv()
