/*
 * Request body carrying a customer id string and a page index.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class GetUnDeliveryBillsIn(

    val customerID: String,

    val pageIndex: Int
) : CommonIn()
