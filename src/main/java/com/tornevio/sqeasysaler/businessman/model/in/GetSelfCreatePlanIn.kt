/*
 * Input model with a single date string on top of CommonIn, using a Moshi-generated adapter.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetSelfCreatePlanIn(val date: String): CommonIn()
