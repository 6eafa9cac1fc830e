/*
 * Term record with a mutable name, expense type, supplier and remark; id, billID and templateID
 * are read-only and default to 0.
 */
package com.tornevio.modulemodel.expensecontract

open class ExpenseContractTermModel(
    var termName:String,
    var expenseType:Int,
    var expenseTypeName:String,
    var supplierId:Int,
    var supplierName:String,
    var remark:String,
    val id:Int = 0,
    val billID:Int=0,
    val templateID:Int=0,
)
