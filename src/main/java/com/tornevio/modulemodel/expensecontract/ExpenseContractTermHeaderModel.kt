/*
 * Header row that pairs a name and an int type with its term; itemHover defaults to true.
 */
package com.tornevio.modulemodel.expensecontract

import com.drake.brv.item.ItemHover

open class ExpenseContractTermHeaderModel(
    val name:String,
    val term: ExpenseContractTermModel,
    val type:Int,
    override var itemHover: Boolean=true
) : ItemHover
