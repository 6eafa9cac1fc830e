/*
 * Bill ID and void flag, with Moshi adapter generation requested.
 */
package com.tornevio.modulemodel.`in`

import com.tornevio.modulemodel.CommonIn
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter=true)
data class UpdateExpenseContractNullifyIn(
    val billID: Int,
    val isVoid: Int
): CommonIn()
