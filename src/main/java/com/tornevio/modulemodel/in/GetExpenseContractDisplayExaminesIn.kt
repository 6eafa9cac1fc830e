/*
 * Paged request model: pageIndex, customerID and patrolCustomerID must be given; sortField, isDesc
 * and pageSize (20) have defaults.
 */
package com.tornevio.modulemodel.`in`

import com.tornevio.modulemodel.CommonIn
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetExpenseContractDisplayExaminesIn(
    val sortField:String="",
    val isDesc:Boolean=false,
    val pageSize:Int=20,
    val pageIndex:Int,
    val customerID:Int,
    val patrolCustomerID:Int
):CommonIn()
