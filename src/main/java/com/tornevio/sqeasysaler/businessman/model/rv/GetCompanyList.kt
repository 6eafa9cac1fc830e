/*
 * Moshi-generated adapter model holding an optional list of GetCompany entries.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetCompanyList(
    var dataList:List<GetCompany>? = null
)
