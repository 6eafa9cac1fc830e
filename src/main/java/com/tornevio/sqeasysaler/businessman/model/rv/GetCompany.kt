/*
 * Company entry with id, name and select flag, each defaulted.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetCompany(
    var id:Int = 0,
    var name: String? = null,
    var select : Boolean = false
)
