/*
 * One award product with a mutable quantity in a unit; detailID defaults to 0.
 */
package com.tornevio.modulemodel.expensecontract

import java.math.BigDecimal

data class DisplayAwardProductModel(
    val id :Int,
    val name : String,
    var qty : BigDecimal,
    val unitId : Int,
    val unitName : String,
    val detailID: Int = 0
) {
}
