/*
 * Holds status, type and ID filters, ID lists and string coordinates on top of CommonIn, each with
 * a default, and asks Moshi to generate its JSON adapter.
 */
package com.tornevio.modulemodel.`in`

import com.tornevio.modulemodel.CommonIn
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetCustomerDistributionIn(
    var customerStatus: Int = 0,
    var eTypeID: Int = 0,
    var labelCustomerIDs: List<Int> = listOf(),
    var personETypeID: List<Int> = listOf(),
    var lineID: List<Int> = listOf(),
    var shouEmp: Int = 0,
    var latitude: String = "0",
    var longitude :String = "0",
    var parCode:String = "",
) : CommonIn()
