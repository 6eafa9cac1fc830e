/*
 * Request body holding an etype id, an id and optional bill items; every field has a default.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.tornevio.sqeasysaler.businessman.model.rv.BillItems
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetWaitSubmitBillIn(var etypeId:Int=0,var id:Int=0,var billItems:List<BillItems>?=null):CommonIn()
