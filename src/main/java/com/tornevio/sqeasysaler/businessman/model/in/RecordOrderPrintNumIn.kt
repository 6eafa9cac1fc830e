/*
 * Bill type and bill ID, each defaulting to zero when absent.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecordOrderPrintNumIn(
    var billType : Int = 0,
    var billID : Int = 0
) :CommonIn()
