/*
 * Fills a rebate-product row with the product name and a formatted quantity followed by its unit.
 */
package com.tornevio.sqeasysaler.businessman.ui.expensecontracts.add

import com.drake.brv.BindingAdapter
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulemodel.rv.RebateDetailRuleProduct
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanItemExpenseContractRebatesRuleRebateProductViewBinding

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal object RebateProductHolderBinder : Lambda<Unit>(1), Function1<BindingAdapter.BindingViewHolder, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val itemBinding = holder.getBinding<ModuleBusinessmanItemExpenseContractRebatesRuleRebateProductViewBinding>()
        itemBinding.run {
            val model = holder.getModel<RebateDetailRuleProduct>()
            // A null product name shows as an empty field rather than the text "null".
            tvProductName.text = model.pTypeName ?: ""
            // The quantity is formatted to the DIT_QTY decimal setting, and the unit name is
            // appended with no separator, so a quantity of 2 in "box" shows as "2box" before
            // decimals are applied.
            tvQty.text = model.qty.toStringSafety(DecimalConfigManager.DIT_QTY) + model.unitName
        }
    }
}
