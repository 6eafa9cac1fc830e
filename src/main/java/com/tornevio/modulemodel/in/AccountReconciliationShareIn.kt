/*
 * Moshi input that carries only a bill id, along with whatever CommonIn adds.
 */
package com.tornevio.modulemodel.`in`

import com.tornevio.modulemodel.CommonIn
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountReconciliationShareIn(
    val billId:Int,
):CommonIn()
