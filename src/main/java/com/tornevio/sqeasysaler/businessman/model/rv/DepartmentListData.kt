/*
 * Carries a page of departments, a next-page flag that defaults to true, and a total count.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DepartmentListData (
    var content: List<Department>? = null,
    var hasNextPage: Boolean = true,
    var totalElements: Int = 0
)
