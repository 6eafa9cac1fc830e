/*
 * Bundles arrears totals with a page of arrears customers; either may be null.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ArrearsCustomerRv(
    var arrearsTotalInfo: ArrearsTotal? = null,
    var arrearsCustomerList: ArrearsCustomerList? = null
) {
}
