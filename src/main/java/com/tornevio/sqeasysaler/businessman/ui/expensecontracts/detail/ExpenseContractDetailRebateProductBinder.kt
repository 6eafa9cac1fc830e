/*
 * Fills one rebate product row by reading the holder's view binding and its bound
 * RebateDetailRuleProduct model, then writing the product name and the quantity with its unit.
 */
package com.tornevio.sqeasysaler.businessman.ui.expensecontracts.detail

import com.drake.brv.BindingAdapter
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulemodel.rv.RebateDetailRuleProduct
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanItemExpenseContractRebatesRuleRebateProductViewBinding

internal object ExpenseContractDetailRebateProductBinder : (BindingAdapter.BindingViewHolder) -> Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder) {

        val itemBinding = holder.getBinding<ModuleBusinessmanItemExpenseContractRebatesRuleRebateProductViewBinding>()

        val rebateProduct = holder.getModel<RebateDetailRuleProduct>()

        // A null name shows as empty text.
        itemBinding.tvProductName.text = rebateProduct.pTypeName ?: ""

        // The quantity goes through toStringSafety with the DIT_QTY decimal setting, and the unit
        // name follows with no space between.
        itemBinding.tvQty.text =
            rebateProduct.qty.toStringSafety(DecimalConfigManager.DIT_QTY) + rebateProduct.unitName
    }
}
