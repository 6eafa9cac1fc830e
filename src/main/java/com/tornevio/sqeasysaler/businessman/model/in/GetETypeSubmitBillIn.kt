/*
 * Moshi-serialized request holding only etypeId, default 0, plus CommonIn's fields.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetETypeSubmitBillIn(var etypeId: Int=0) : CommonIn()
