/*
 * Response holding optional DepartmentListData, null by default, extending CommonRv.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetDepartmentListRv(
    var data: DepartmentListData? = null
):CommonRv()
