/*
 * Wraps the list of classification records in one nullable field that defaults to null.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomerClassifyList(
    var dataList:List<CustomerClassifyContent>? = null
)
