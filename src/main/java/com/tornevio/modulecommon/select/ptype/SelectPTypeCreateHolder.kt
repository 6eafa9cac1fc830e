/*
 * Prepares a row holder by attaching the view binding that matches i, which is compared against
 * layout resource ids. Each branch calls the generated static bind(View) on the holder's item view
 * through reflection. It stores the result in holder.viewBinding, so a holder that already has a
 * binding reuses it instead of binding again. Only the product row does more: it turns its label
 * list into a horizontal list driven by SelectPTypeLabelSetup. A view type that matches no branch
 * leaves the holder untouched.
 */
package com.tornevio.modulecommon.select.ptype

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.tornevio.modulecommon.R
import com.tornevio.modulecommon.databinding.ModuleCommonItemSelectCommonAddInputViewBinding
import com.tornevio.modulecommon.databinding.ModuleCommonItemSelectCommonProductInputViewBinding
import com.tornevio.modulecommon.databinding.ModuleCommonItemSelectGiftProductInputViewBinding
import com.tornevio.modulecommon.databinding.ModuleCommonItemSelectProductViewBinding
import com.tornevio.modulecommon.databinding.ModuleCommonItemSelectRedemptionProductViewBinding
import com.tornevio.modulecommon.databinding.ModuleCommonItemSelectRedemptionViewBinding

internal object SelectPTypeCreateHolder : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, i: Int) {
        when (i) {
            R.layout.module_common_item_select_product_view -> {
                //商品，
                val binding = (holder.viewBinding ?: run {
                    // bind is static on the generated class, so invoke gets null as its receiver,
                    // and the returned object is cast to the concrete binding type.
                    val binding =
                        ModuleCommonItemSelectProductViewBinding::class.java.getMethod("bind", View::class.java)
                            .invoke(null, holder.itemView) as ModuleCommonItemSelectProductViewBinding
                    // Caching on the holder lets a later pass skip reflection; a binding of
                    // another type already cached here would make the outer cast throw
                    // ClassCastException.
                    holder.viewBinding = binding
                    binding
                }) as ModuleCommonItemSelectProductViewBinding
                // rvLabel gets a horizontal linear layout and an adapter configured by
                // SelectPTypeLabelSetup, which registers the label layout and its binder.
                binding.rvLabel.linear(RecyclerView.HORIZONTAL).setup(SelectPTypeLabelSetup)
            }

            // The gift and common product input rows only get their binding cached; nothing else
            // is set up for them here.
            R.layout.module_common_item_select_gift_product_input_view -> {
                val binding = (holder.viewBinding ?: run {
                    val binding =
                        ModuleCommonItemSelectGiftProductInputViewBinding::class.java.getMethod("bind", View::class.java)
                            .invoke(null, holder.itemView) as ModuleCommonItemSelectGiftProductInputViewBinding
                    holder.viewBinding = binding
                    binding
                }) as ModuleCommonItemSelectGiftProductInputViewBinding
            }

            R.layout.module_common_item_select_common_product_input_view -> {
                val binding = (holder.viewBinding ?: run {
                    val binding =
                        ModuleCommonItemSelectCommonProductInputViewBinding::class.java.getMethod("bind", View::class.java)
                            .invoke(null, holder.itemView) as ModuleCommonItemSelectCommonProductInputViewBinding
                    holder.viewBinding = binding
                    binding
                }) as ModuleCommonItemSelectCommonProductInputViewBinding
            }

            // The add-input row and both redemption rows below likewise only cache their binding.
            R.layout.module_common_item_select_common_add_input_view -> {
                val binding = (holder.viewBinding ?: run {
                    val binding =
                        ModuleCommonItemSelectCommonAddInputViewBinding::class.java.getMethod("bind", View::class.java)
                            .invoke(null, holder.itemView) as ModuleCommonItemSelectCommonAddInputViewBinding
                    holder.viewBinding = binding
                    binding
                }) as ModuleCommonItemSelectCommonAddInputViewBinding
            }

            R.layout.module_common_item_select_redemption_view -> {
                val binding = (holder.viewBinding ?: run {
                    val binding =
                        ModuleCommonItemSelectRedemptionViewBinding::class.java.getMethod("bind", View::class.java)
                            .invoke(null, holder.itemView) as ModuleCommonItemSelectRedemptionViewBinding
                    holder.viewBinding = binding
                    binding
                }) as ModuleCommonItemSelectRedemptionViewBinding
            }

            R.layout.module_common_item_select_redemption_product_view -> {
                val binding = (holder.viewBinding ?: run {
                    val binding =
                        ModuleCommonItemSelectRedemptionProductViewBinding::class.java.getMethod("bind", View::class.java)
                            .invoke(null, holder.itemView) as ModuleCommonItemSelectRedemptionProductViewBinding
                    holder.viewBinding = binding
                    binding
                }) as ModuleCommonItemSelectRedemptionProductViewBinding
            }
        }
    }
}
