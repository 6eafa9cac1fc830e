/*
 * Registers RebateDetailRuleProduct rows on a BRV BindingAdapter by mapping that type to the
 * rebate product view layout, then installing the binder that fills each row. The recyclerView
 * argument is not used.
 */
package com.tornevio.sqeasysaler.businessman.ui.expensecontracts.detail

import androidx.recyclerview.widget.RecyclerView

import com.drake.brv.BindingAdapter
import com.tornevio.modulemodel.rv.RebateDetailRuleProduct
import com.tornevio.sqeasysaler.businessman.R

import kotlin.reflect.typeOf

internal object ExpenseContractDetailRebateProductSetup : (BindingAdapter, RecyclerView) -> Unit {

    override fun invoke(adapter: BindingAdapter, recyclerView: RecyclerView) {

        val layout: Int = R.layout.module_businessman_item_expense_contract_rebates_rule_rebate_product_view

        when {

            // Interface types go in interfacePool and concrete ones in typePool, so the layout is
            // found for the model either way.
            RebateDetailRuleProduct::class.java.isInterface -> adapter.interfacePool[typeOf<RebateDetailRuleProduct>()] =
                ExpenseContractDetailRebateProductInterfaceLayout(layout)

            else -> adapter.typePool[typeOf<RebateDetailRuleProduct>()] =
                ExpenseContractDetailRebateProductTypeLayout(layout)
        }

        adapter.onBind(ExpenseContractDetailRebateProductBinder)
    }
}
