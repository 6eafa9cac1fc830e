/*
 * Response holding one optional VisitCustomer, defaulting to null, serialised by
 * GetVisitCustomerRvJsonAdapter.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetVisitCustomerRv(
    var data: VisitCustomer? = null
) : CommonRv()
