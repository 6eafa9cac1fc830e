/*
 * Holds a price name, a data field and a selection flag that starts false.
 */
package com.tornevio.modulemodel.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PriceType(
    var sysPriceName: String? = null,
    var dataField: String? = null,
    var selected: Boolean = false)
