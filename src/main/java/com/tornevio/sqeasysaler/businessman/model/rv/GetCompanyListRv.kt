/*
 * Moshi-generated adapter model: a CommonRv response carrying an optional GetCompanyList.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetCompanyListRv(
    var data : GetCompanyList? = null
):CommonRv()
