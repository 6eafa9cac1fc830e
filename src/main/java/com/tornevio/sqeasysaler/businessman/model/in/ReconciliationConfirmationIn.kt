/*
 * Holds one required bill ID; Moshi generates its JSON adapter.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReconciliationConfirmationIn(val billId: Int) : CommonIn()
