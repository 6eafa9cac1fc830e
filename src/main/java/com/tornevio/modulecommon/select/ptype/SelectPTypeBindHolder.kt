/*
 * Binds each list row by its layout type, filling it from the model stored on the holder. On the
 * first bind it creates the view binding and stores it in holder.viewBinding; later binds of a
 * recycled holder reuse the stored binding. Five of the seven layouts are filled by binding
 * methods on the shared SelectPTypeAdapter, and the input rows also receive the holder's adapter
 * position. The redemption agreement row and the redemption product row are filled here directly.
 * Product-style rows expand or collapse on tap, while the agreement row toggles its selected flag
 * and redraws itself; any other layout type is left untouched.
 */
package com.tornevio.modulecommon.select.ptype

import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.drake.brv.BindingAdapter
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecommon.R
import com.tornevio.modulecommon.databinding.ModuleCommonItemSelectCommonAddInputViewBinding
import com.tornevio.modulecommon.databinding.ModuleCommonItemSelectCommonProductInputViewBinding
import com.tornevio.modulecommon.databinding.ModuleCommonItemSelectCommonRedemptionProductInputViewBinding
import com.tornevio.modulecommon.databinding.ModuleCommonItemSelectGiftProductInputViewBinding
import com.tornevio.modulecommon.databinding.ModuleCommonItemSelectProductViewBinding
import com.tornevio.modulecommon.databinding.ModuleCommonItemSelectRedemptionProductViewBinding
import com.tornevio.modulecommon.databinding.ModuleCommonItemSelectRedemptionViewBinding
import com.tornevio.modulemodel.order.CommonCreateOrderSelectInputPType
import com.tornevio.modulemodel.order.CommonCreateOrderSelectPType
import com.tornevio.modulemodel.order.redemption.CommonRedemptionCreateOrderSelectPType

/**
 * The adapter reference supplies the bind helpers and the showProductImage flag used below.
 */
internal class SelectPTypeBindHolder(private val adapter: SelectPTypeAdapter) : Function1<BindingAdapter.BindingViewHolder, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        if (holder.itemViewType == R.layout.module_common_item_select_product_view) {
            // Each branch follows this pattern: bind once, store the binding on the holder, then
            // reuse it, so the view lookups run only once per holder.
            val binding = if (holder.viewBinding == null) {
                ModuleCommonItemSelectProductViewBinding.bind(holder.itemView).apply { holder.viewBinding = this }
            } else holder.getBinding<ModuleCommonItemSelectProductViewBinding>()
            val model = holder.getModel<CommonCreateOrderSelectPType>()
            adapter.bindProductInfo(binding, model)
            // Touches on the label list are forwarded as a click on the whole item
            binding.rvLabel.setOnTouchListener { v, event ->
                if (event.action == MotionEvent.ACTION_UP && binding.rvLabel.scrollState == RecyclerView.SCROLL_STATE_IDLE) binding.root.performClick()
                // Returning false leaves the event unconsumed so the label list can still scroll.
                // The idle-state check means a finger-up that ends a scroll does not count as a
                // click on the item.
                false
            }
            // expandOrCollapse is the BRV holder's expandable-item toggle, so a tap shows or hides
            // this item's child rows.
            binding.root.setOnClickListener(ThrottleOnClickListener {
                holder.expandOrCollapse()
            })
        } else if (holder.itemViewType == R.layout.module_common_item_select_gift_product_input_view) {
            val binding = if (holder.viewBinding == null) {
                ModuleCommonItemSelectGiftProductInputViewBinding.bind(holder.itemView).apply { holder.viewBinding = this }
            } else holder.getBinding<ModuleCommonItemSelectGiftProductInputViewBinding>()
            // getModel takes its type from the parameter of bindGiftInputInfo, so the item's model
            // must be of that type.
            adapter.bindGiftInputInfo(binding, holder.getModel(), holder.bindingAdapterPosition)
        } else if (holder.itemViewType == R.layout.module_common_item_select_common_product_input_view) {
            val binding = if (holder.viewBinding == null) {
                ModuleCommonItemSelectCommonProductInputViewBinding.bind(holder.itemView).apply { holder.viewBinding = this }
            } else holder.getBinding<ModuleCommonItemSelectCommonProductInputViewBinding>()
            adapter.bindInputInfo(binding, holder.getModel(), holder.bindingAdapterPosition)
        } else if (holder.itemViewType == R.layout.module_common_item_select_common_redemption_product_input_view) {
            val binding = if (holder.viewBinding == null) {
                ModuleCommonItemSelectCommonRedemptionProductInputViewBinding.bind(holder.itemView).apply { holder.viewBinding = this }
            } else holder.getBinding<ModuleCommonItemSelectCommonRedemptionProductInputViewBinding>()
            adapter.bindRedemptionInputInfo(binding, holder.getModel<CommonCreateOrderSelectInputPType>(), holder.bindingAdapterPosition)
        } else if (holder.itemViewType == R.layout.module_common_item_select_common_add_input_view) {
            val binding = if (holder.viewBinding == null) {
                ModuleCommonItemSelectCommonAddInputViewBinding.bind(holder.itemView).apply { holder.viewBinding = this }
            } else holder.getBinding<ModuleCommonItemSelectCommonAddInputViewBinding>()
            adapter.bindAddInput(binding, holder.getModel<CommonCreateOrderSelectInputPType>())
        }
        else if (holder.itemViewType == R.layout.module_common_item_select_redemption_view) {
            val binding = if (holder.viewBinding == null) {
                ModuleCommonItemSelectRedemptionViewBinding.bind(holder.itemView).apply { holder.viewBinding = this }
            } else holder.getBinding<ModuleCommonItemSelectRedemptionViewBinding>()
            val model = holder.getModel<CommonRedemptionCreateOrderSelectPType>()
            // A null fulfil name or bill code is shown as empty text instead of "null".
            binding.tvAgreementName.text = model.pType.fulfillName ?: ""
            binding.tvAgreementNumber.text = model.pType.fulfillBillCode ?: ""
            // The check icon reflects hasSelected, so the toggle below only needs to redraw the
            // row to update it.
            binding.ivHasSelected.setImageResource(if (model.hasSelected) R.mipmap.module_common_icon_check else R.mipmap.module_common_icon_uncheck)
            binding.root.setOnClickListenerWithShadow(ThrottleOnClickListener {
                // The model is read from the holder when the click happens, not captured at bind
                // time, so a recycled holder toggles the item it currently shows.
                val selectedModel = holder.getModel<CommonRedemptionCreateOrderSelectPType>()
                selectedModel.hasSelected = !selectedModel.hasSelected
                // Only this row is redrawn, which re-runs this branch and swaps the icon; if
                // bindingAdapter is null, no refresh happens.
                holder.bindingAdapter?.notifyItemChanged(holder.bindingAdapterPosition)
            })
        } else if (holder.itemViewType == R.layout.module_common_item_select_redemption_product_view) {
            val binding = if (holder.viewBinding == null) {
                ModuleCommonItemSelectRedemptionProductViewBinding.bind(holder.itemView).apply { holder.viewBinding = this }
            } else holder.getBinding<ModuleCommonItemSelectRedemptionProductViewBinding>()
            val model = holder.getModel<CommonCreateOrderSelectPType>()
            // showProductImage is one adapter-wide setting, so every redemption product row either
            // shows or hides its image.
            binding.ivItemSelectPTypeImage.visibility = if (adapter.showProductImage) View.VISIBLE else View.GONE;
            binding.tvItemSelectPTypeName.text = model.pType.name ?: ""
            // The remaining agreement quantity is followed directly by its unit name; for example,
            // a quantity of 5 with unit 箱 reads 协议余量：5箱.
            binding.tvAgreementQty.text = "协议余量：${model.pType.notFulfillQty}${model.pType.fulfillUnitName}"
            // availableStockQty passes through the model's getAssistStockQty before it is shown.
            binding.tvAgreementStockQty.text = "可售库存：${model.getAssistStockQty(model.pType.availableStockQty)}"
            // Coil shows the placeholder while the image loads and the same placeholder if loading
            // fails.
            binding.ivItemSelectPTypeImage.load(model.pType.imageUrl) {
                error(R.mipmap.module_common_icon_placeholder)
                placeholder(R.mipmap.module_common_icon_placeholder)
            }
            // A tap on the image goes to SelectPTypeImageClick with this adapter and model, apart
            // from the row tap below.
            binding.ivItemSelectPTypeImage.setOnClickListener(ThrottleOnClickListener(SelectPTypeImageClick(adapter, model)))
            binding.root.setOnClickListenerWithShadow(ThrottleOnClickListener { holder.expandOrCollapse() })
        }
    }
}
