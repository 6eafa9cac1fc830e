/*
 * Pairs an optional new bill with an optional list of reminds.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemindAndNewBillData (
    val newBill: NewBill?,
    val remind: List<Remind>?)
