/*
 * Registers the rebate-product item layout for RebateDetailRuleProduct models on a BindingAdapter
 * and attaches RebateProductHolderBinder, which fills each bound row.
 */
package com.tornevio.sqeasysaler.businessman.ui.expensecontracts.add

import androidx.recyclerview.widget.RecyclerView

import com.drake.brv.BindingAdapter
import com.tornevio.modulemodel.rv.RebateDetailRuleProduct
import com.tornevio.sqeasysaler.businessman.R

import java.lang.reflect.Modifier

import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import kotlin.reflect.typeOf

internal object RebateProductSetup : Lambda<Unit>(2), Function2<BindingAdapter, RecyclerView, Unit> {
    override fun invoke(adapter: BindingAdapter, recyclerView: RecyclerView) {
        val layout = R.layout.module_businessman_item_expense_contract_rebates_rule_rebate_product_view
        // Checks by reflection whether RebateDetailRuleProduct is an interface: if so, the layout
        // goes into interfacePool, otherwise into typePool, each keyed by the model type and
        // wrapped in RebateProductLayout1 or RebateProductLayout2.
        if (Modifier.isInterface(RebateDetailRuleProduct::class.java.modifiers)) {
            adapter.interfacePool[typeOf<RebateDetailRuleProduct>()] = RebateProductLayout1(layout)
        } else {
            adapter.typePool[typeOf<RebateDetailRuleProduct>()] = RebateProductLayout2(layout)
        }
        adapter.onBind(RebateProductHolderBinder)
    }

}
