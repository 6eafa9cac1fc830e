/*
 * Moshi-generated adapter model: a CommonRv response carrying an optional VisitItemList.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetCustomVisitItemRv(
    val data: VisitItemList? = null
):CommonRv()
