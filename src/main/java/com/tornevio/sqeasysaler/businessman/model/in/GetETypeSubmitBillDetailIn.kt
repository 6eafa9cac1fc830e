/*
 * Data class that Moshi converts to and from JSON; beginDate, etypeId, id and type are required,
 * the other five fields have defaults, and CommonIn adds shared fields.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.tornevio.sqeasysaler.businessman.model.rv.BillItems
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetETypeSubmitBillDetailIn(
    var beginDate: String,
    var etypeId: Int,
    var id: Int,
    var isDesc: Boolean = true,
    var pageIndex: Int = 0,
    var reconciliaId: Int = 0,
    var sortField: String? = null,
    var type:Int,
    var billItems: List<BillItems>? = null
) : CommonIn()
