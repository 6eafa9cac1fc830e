/*
 * Holds a rebate expense-contract term: supplier, rebate products, labels and rule, while the
 * shared term fields go up to ExpenseContractTermModel. The three rebate fields are nullable and
 * mutable, so readers must null-check them.
 */
package com.tornevio.modulemodel.expensecontract

import com.tornevio.modulemodel.rv.RebateDetailLabel
import com.tornevio.modulemodel.rv.RebateDetailProduct
import com.tornevio.modulemodel.rv.RebateDetailRule

/**
 * Supplier parameters come before termName here, so positional calls must keep this order; id,
 * billID and templateID default to 0.
 */
open class AddExpenseContractRebateTermModel(
    supplierId: Int,
    supplierName: String,
    /**
     * 返利商品
     */
    var rebateProducts: List<RebateDetailProduct>?,
    /**
     * 返利标签
     */
    var rebateLabelList: List<RebateDetailLabel>?,
    var rebateRule: RebateDetailRule?,
    termName: String,
    expenseType: Int,
    expenseTypeName: String,
    remark: String,
    id : Int = 0,
    billID: Int = 0,
    templateID : Int = 0
) :
    ExpenseContractTermModel(
        termName,
        expenseType,
        expenseTypeName,
        supplierId,
        supplierName,
        remark,
        id,
        billID,
        templateID
    ) {
}
