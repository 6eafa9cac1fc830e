/*
 * Holds a list of labels plus overall counts; only the two Int counts lack defaults.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomerLabels(
    var dataList: List<CustomerLabel>? = null,
    var ontContactTotalNumber: Int,
    var ontContactTotalRatio: String? = null,
    var totalNumber: Int,
)
