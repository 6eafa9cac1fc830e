/*
 * Picks the item layout for a rebate table row from its row type and its rebateProduct flag.
 */
package com.tornevio.sqeasysaler.businessman.ui.expensecontracts.add

import com.tornevio.modulemodel.expensecontract.ExpenseContractRebateTable
import com.tornevio.sqeasysaler.businessman.R

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal object RebateTableLayout : Lambda<Int?>(2),
    Function2<ExpenseContractRebateTable, Int, Int?> {
    // type 0 is the header row, anything else a body row
    override fun invoke(rebate: ExpenseContractRebateTable, index: Int):Int {
        // The index is ignored; for example, type 0 with rebateProduct false gives the common
        // header, and type 2 with rebateProduct true gives the product body.
        return when (rebate.type) {
            0 -> if (rebate.rebateProduct) R.layout.module_businessman_item_expense_contract_rebates_rule_rebate_product_table_header
            else R.layout.module_businessman_item_expense_contract_rebates_rule_common_table_header
            else -> if (rebate.rebateProduct) R.layout.module_businessman_item_expense_contract_rebates_rule_rebate_product_table_body
            else R.layout.module_businessman_item_expense_contract_rebates_rule_common_table_body
        }
    }
}
