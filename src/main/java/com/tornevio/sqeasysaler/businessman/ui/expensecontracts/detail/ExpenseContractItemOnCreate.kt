/*
 * Sets up nested lists when the BRV adapter creates an expense contract view holder, choosing by
 * the holder's item view type, which is the layout id given to addType. Rebate product table rows
 * get a vertical list with the shared divider and setup. Display requirement rows get a horizontal
 * list of reference images loaded with Coil. Other view types are left as they are. The work is
 * done once per created holder, not on each bind.
 */
package com.tornevio.sqeasysaler.businessman.ui.expensecontracts.detail

import androidx.recyclerview.widget.RecyclerView
import coil.loadAny
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanItemExpenseContractBodyDisplayRequirementViewBinding
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanItemExpenseContractDisplayRequirementReferIamgeViewBinding
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanItemExpenseContractRebatesRuleRebateProductTableBodyBinding

val ExpenseContractItemOnCreate: (BindingAdapter.BindingViewHolder, Int) -> Unit =
    { holder: BindingAdapter.BindingViewHolder, _: Int ->

        when (holder.itemViewType) {

            R.layout.module_businessman_item_expense_contract_rebates_rule_rebate_product_table_body -> {

                // The binding type must match the layout of this branch, or getBinding fails.
                val binding = holder.getBinding<ModuleBusinessmanItemExpenseContractRebatesRuleRebateProductTableBodyBinding>()
                binding.rvRebateProducts.run {
                    divider(ExpenseContractDetailDividerConfig)
                    linear()
                    setup(ExpenseContractDetailRebateProductSetup)
                }

            }

            //费用合同产品展示要求条目
            R.layout.module_businessman_item_expense_contract_body_display_requirement_view -> {

               holder.getBinding<ModuleBusinessmanItemExpenseContractBodyDisplayRequirementViewBinding>()
                    .rvReferImages
                    .run {
                        // Horizontal so that the reference images of one requirement scroll in a
                        // single row.
                        linear(RecyclerView.HORIZONTAL)
                        setup {

                            // Models are image strings, each bound to one image view.
                            addType<String>(R.layout.module_businessman_item_expense_contract_display_requirement_refer_iamge_view)

                            onBind {

                                val ivReferImage=getBinding<ModuleBusinessmanItemExpenseContractDisplayRequirementReferIamgeViewBinding>()
                                        .ivReferImage

                                // The same placeholder icon is shown while loading and on failure.
                                ivReferImage.loadAny(getModel<Any>()) {
                                    error(R.mipmap.icon_placeholder)
                                    placeholder(R.mipmap.icon_placeholder)
                                }

                            }


                        }

                    }


            }


        }


    }
