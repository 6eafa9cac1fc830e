/*
 * Sets up the nested lists inside two item layouts of the expense contract list and leaves every
 * other item type untouched. It picks the branch from the holder's item view type, which is
 * compared against layout resource ids. It then binds the item view once, keeps that binding on
 * the holder, and gives the inner RecyclerView a layout manager and an adapter setup.
 */
package com.tornevio.sqeasysaler.businessman.ui.expensecontracts.add

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanItemExpenseContractBodyDisplayRequirementViewBinding
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanItemExpenseContractRebatesRuleRebateProductTableBodyBinding

/**
 * 费用合同列表的子项的创建过程
 *
 */
internal class ExpenseContractItemCreate():(BindingAdapter.BindingViewHolder, Int)-> Unit {
    override fun invoke(viewHolder: BindingAdapter.BindingViewHolder, position: Int) {
        val itemViewType = viewHolder.itemViewType
        // Each branch returns after its setup, so at most one layout is configured per call, and
        // an unmatched view type does nothing.
        if (itemViewType == R.layout.module_businessman_item_expense_contract_rebates_rule_rebate_product_table_body) {
            //加载返利产品子项
            val binding =
                (viewHolder.viewBinding
                    ?: ModuleBusinessmanItemExpenseContractRebatesRuleRebateProductTableBodyBinding.bind(
                        viewHolder.itemView
                    ).also {
                        // Storing the binding lets later calls on the same holder reuse it instead
                        // of binding again; the cast below expects any stored binding to be of
                        // this layout's type.
                        viewHolder.viewBinding = it
                    }) as ModuleBusinessmanItemExpenseContractRebatesRuleRebateProductTableBodyBinding
            // The rebate product list is given a divider, a vertical linear layout and the
            // rebateProductSetup adapter configuration, in that order.
            binding.rvRebateProducts.divider(rebateDividerConfig).linear().setup(rebateProductSetup)
            return
        }

        if (itemViewType == R.layout.module_businessman_item_expense_contract_body_display_requirement_view) {
            //加载内容的陈列要求条目的子项
            val binding =
                (viewHolder.viewBinding
                    ?: ModuleBusinessmanItemExpenseContractBodyDisplayRequirementViewBinding.bind(
                        viewHolder.itemView
                    ).also {
                       viewHolder.viewBinding = it
                    }) as ModuleBusinessmanItemExpenseContractBodyDisplayRequirementViewBinding
            // Reference images scroll horizontally; each String item uses the reference-image
            // layout and is bound by referImageOnBind.
            binding.rvReferImages.linear(RecyclerView.HORIZONTAL).setup {
                addType<String>(R.layout.module_businessman_item_expense_contract_display_requirement_refer_iamge_view)
                onBind(referImageOnBind)
            }
            return
        }


    }
}
