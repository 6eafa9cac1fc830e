/*
 * Maps a rebate table entry to one of four row layouts: type picks header versus body, and
 * rebateProduct picks the rebate product layouts over the common ones. The position argument is
 * ignored.
 */
package com.tornevio.sqeasysaler.businessman.ui.expensecontracts.detail

import com.tornevio.modulemodel.expensecontract.ExpenseContractRebateTable
import com.tornevio.sqeasysaler.businessman.R

internal object ExpenseContractDetailItemLayoutResolver : (ExpenseContractRebateTable, Int) -> Int {

    override fun invoke(table: ExpenseContractRebateTable, position: Int): Int {

        // type 0 is the header row, anything else a body row
        return if (table.type == 0) {
            if (table.rebateProduct) {
                R.layout.module_businessman_item_expense_contract_rebates_rule_rebate_product_table_header

            } else {

                R.layout.module_businessman_item_expense_contract_rebates_rule_common_table_header
            }
        } else {

            // Any type other than 0, negatives included, lands in this body branch; e.g. type 2
            // with rebateProduct false gives the common body layout.
            if (table.rebateProduct) {
                R.layout.module_businessman_item_expense_contract_rebates_rule_rebate_product_table_body

            } else {

                R.layout.module_businessman_item_expense_contract_rebates_rule_common_table_body
            }
        }
    }
}
