/*
 * Request holding an index, detail and account lists, and annexes that default to an empty list,
 * extending CommonIn.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.tornevio.modulemodel.`in`.Annex
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateExpenseOrderIn(
    var index:ExpenseOrderIndex,
    var details:List<ExpenseOrderDetail>,
    var billAccount:List<ExpenseOrderAccount>,
    var annexs: List<Annex> = emptyList()
):CommonIn()
