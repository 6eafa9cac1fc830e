/*
 * Holds a label name, a count, a ratio string and customers, with a Moshi adapter requested via
 * JsonClass.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomerLabel(
        var name: String? = null,
        var ontContactNumber: Int? = 0,
        var customerInfos: List<Customer>? = null,
        var ontContactRatio: String? = null
) : BaseSelectCustomer
