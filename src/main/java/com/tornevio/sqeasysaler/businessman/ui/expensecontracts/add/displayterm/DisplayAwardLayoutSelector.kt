/*
 * Picks the item layout for each display award row from its type, so one list can mix header,
 * award view, product header and product body rows. The row position is not used.
 */
package com.tornevio.sqeasysaler.businessman.ui.expensecontracts.add.displayterm

import com.tornevio.modulemodel.expensecontract.DisplayAwardModel
import com.tornevio.sqeasysaler.businessman.R

/**
 * 陈列费条款的选择 layout
 */
internal object DisplayAwardLayoutSelector : Function2<DisplayAwardModel, Int, Int> {
    override fun invoke(award: DisplayAwardModel, position: Int): Int {
        return when (award.type) {
            0 -> {
                R.layout.module_businessman_item_add_display_requierment_with_display_term_header
            }
            1 -> {
                R.layout.module_businessman_item_add_expense_contract_display_award_view
            }
            2 -> {
                R.layout.module_businessman_item_expense_contract_term_display_award_product_header
            }
            else -> {
                R.layout.module_businessman_item_expense_contract_term_display_award_product_body
            }
        }

    }
}
