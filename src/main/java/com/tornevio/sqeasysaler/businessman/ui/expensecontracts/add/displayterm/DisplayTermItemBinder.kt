/*
 * Binds one row of the display-term list according to its layout type: award-product header rows,
 * award-product body rows, requirement header rows and requirement rows. Row styling depends on
 * where the row sits: the adapter's item count decides dividers and corners for award rows, while
 * a requirement row reads its own lastItem flag. Taps are passed on to the fragment, which owns
 * the delete prompts, the numeric keypad, the image preview and the requirement dialog. Quantity
 * edits go to a QtyChangeListener that receives the item, the adapter and the holder. Each
 * holder's model must match its layout, because getModel casts to the type that layout expects.
 */
package com.tornevio.sqeasysaler.businessman.ui.expensecontracts.add.displayterm

import android.annotation.SuppressLint
import android.view.View

import androidx.core.view.isVisible

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.setModels
import com.tornevio.modulebase.ext.isNotNullOrEmpty
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulemodel.ImagePreviewModel
import com.tornevio.modulemodel.expensecontract.DisplayAwardProductModel
import com.tornevio.modulemodel.expensecontract.DisplayRequirementModel
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanItemExpenseContractDisplayTermRequirementHeaderViewBinding
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanItemExpenseContractDisplayTermRequirementViewBinding
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanItemExpenseContractTermDisplayAwardProductBodyBinding
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanItemExpenseContractTermDisplayAwardProductHeaderBinding
import com.tornevio.sqeasysaler.businessman.ui.expensecontracts.ExpenseContractAdapter
import com.noober.background.drawable.DrawableCreator

/**
 * The adapter is used only for its item count. The fragment supplies the view model, the keypad,
 * the dialogs and the delete prompts.
 */
class DisplayTermItemBinder(private val adapter: ExpenseContractAdapter, private val fragment: AddDisplayTermFragment) {

    /**
     * Picks the binding by itemViewType, which is the row's layout id. A type not listed here is
     * left unbound.
     */
    @SuppressLint("SetTextI18n")
    operator fun invoke(holder: BindingAdapter.BindingViewHolder) {

        holder.itemViewType.let { itemViewType ->
            when (itemViewType) {
                R.layout.module_businessman_item_expense_contract_term_display_award_product_header -> {
                    holder.getBinding<ModuleBusinessmanItemExpenseContractTermDisplayAwardProductHeaderBinding>().apply {
                        // When the header is the adapter's last row, no body rows follow it. For
                        // example, with an item count of 3, a header at position 2 hides its
                        // divider and gets four rounded corners.
                        vDivider.visibility = if (holder.bindingAdapterPosition == adapter.itemCount - 1) View.GONE else View.VISIBLE
                        llDisplayAwardAddProduct.background = if (holder.bindingAdapterPosition == adapter.itemCount - 1) {
                            DrawableCreator.Builder().setCornersRadius(SizeUtils.dp2px(10f).toFloat()).setSolidColor(ColorUtils.getColor(R.color.white)).build()
                        } else {
                            // When body rows follow, only the two corners given a non-zero radius
                            // are rounded, so the header and the body rows below it join without a
                            // seam.
                            DrawableCreator.Builder().setCornersRadius(0f, 0f, SizeUtils.dp2px(10f).toFloat(), SizeUtils.dp2px(10f).toFloat()).setSolidColor(ColorUtils.getColor(R.color.white)).build()
                        }

                    }
                }

                R.layout.module_businessman_item_expense_contract_term_display_award_product_body -> {
                    holder.getBinding<ModuleBusinessmanItemExpenseContractTermDisplayAwardProductBodyBinding>().apply {
                        // With displayAwardProductBeforeCount 3, the body at position 4 is
                        // numbered 4 − 3 = 1.
                        val item = holder.getModel<DisplayAwardProductModel>()
                        vDivider.visibility = if (holder.bindingAdapterPosition == adapter.itemCount - 1) View.GONE else View.VISIBLE
                        // Only the last row in the adapter gets rounded corners, on the two
                        // corners given a radius. Every other body row stays square so consecutive
                        // rows look continuous.
                        root.background = if (holder.bindingAdapterPosition == adapter.itemCount - 1) {
                            DrawableCreator.Builder()
                                .setCornersRadius(SizeUtils.dp2px(10f).toFloat(), SizeUtils.dp2px(10f).toFloat(), 0f, 0f).setSolidColor(ColorUtils.getColor(R.color.white)).build()
                        } else {
                            DrawableCreator.Builder().setSolidColor(ColorUtils.getColor(R.color.white)).build()
                        }
                        // Index counted from the rows that precede the award products
                        tvPosition.text = "${holder.bindingAdapterPosition - fragment.viewModel.displayAwardProductBeforeCount}、"
                        tvPTypeName.text = item.name
                        // A null quantity is shown as zero, formatted to DIT_QTY decimal places,
                        // with the unit name added directly after it.
                        tvQty.text = "${item.qty.orZero().toStringSafety(DecimalConfigManager.DIT_QTY)}${item.unitName}"
                        // Deleting goes through the fragment's confirmation prompt; the row itself
                        // does not remove the item.
                        ivDelete.setOnClickListener {
                            fragment.showDeleteDisplayAwardTips(item)
                        }
                        // The click is throttled. The keypad opens prefilled with the current
                        // quantity, limited to DIT_QTY decimals, and rejects negative input with a
                        // tip. The result goes to QtyChangeListener so this row can be updated.
                        root.setOnClickListenerWithShadow(ThrottleOnClickListener {
                            fragment.keyBoardView
                                .showKeyBoardView(
                                    filedId = 0,
                                    title = "奖励数量",
                                    digits = DecimalConfigManager.DIT_QTY,
                                    value = item.qty,
                                    negativeTips = "奖励数量不能输入负数",
                                    onInputResultListener = QtyChangeListener(
                                        item,
                                        adapter,
                                        holder
                                    )
                                )
                        })
                    }
                }

                R.layout.module_businessman_item_expense_contract_display_term_requirement_header_view -> {
                    holder.getBinding<ModuleBusinessmanItemExpenseContractDisplayTermRequirementHeaderViewBinding>().apply {
                        // For this layout the model is plain text used as the section title.
                        tvHeaderTitle.text = holder.getModel<CharSequence>()
                    }
                }

                R.layout.module_businessman_item_expense_contract_display_term_requirement_view -> {
                    holder.getBinding<ModuleBusinessmanItemExpenseContractDisplayTermRequirementViewBinding>().apply {
                        val item = holder.getModel<DisplayRequirementModel>()
                        // When requirementType is 0, empty standard and type values are skipped
                        // together with their slash. For example, name A, an empty standard and
                        // type B give "A/B". Any other type shows a fixed prefix before the name.
                        tvName.text = if (item.requirementType == 0) {
                            "${item.name}${if (item.standard.isNotEmpty()) "/${item.standard}" else ""}${if (item.type.isNotEmpty()) "/${item.type}" else ""}"
                        } else {
                            "品牌 - ${item.name}"
                        }
                        tvType.text = "陈列类型: ${item.displayTypeName.joinToString(" / ")}"
                        // A null image list becomes empty, so the nested list shows nothing.
                        rvReferImages.setModels(item.images.orEmpty())
                        // bindingAdapterPosition here belongs to the tapped image's holder in the
                        // nested list. The preview therefore opens on that image and lets the user
                        // page through all of this requirement's images.
                        rvReferImages.bindingAdapter.onClick(R.id.ivReferImage) {
                            fragment.imagePreviewDialog.submit(item.images.orEmpty().map { ImagePreviewModel(it) }, bindingAdapterPosition)
                            fragment.imagePreviewDialog.showPopupWindow()
                        }
                        // The whole reference-image block is hidden when the image list is null or
                        // empty.
                        llReferImage.isVisible = item.images.isNotNullOrEmpty()
                        // Unlike the award rows, the last-row check uses the model's lastItem flag
                        // rather than the adapter position.
                        root.background = if (item.lastItem) {
                            DrawableCreator.Builder()
                                .setCornersRadius(SizeUtils.dp2px(10f).toFloat(), SizeUtils.dp2px(10f).toFloat(), 0f, 0f).setSolidColor(ColorUtils.getColor(R.color.white)).build()
                        } else {
                            DrawableCreator.Builder().setSolidColor(ColorUtils.getColor(R.color.white)).build()
                        }
                        root.setOnClickListener {
                            // The dialog is loaded with this row's model before it is shown.
                            fragment.addDisplayRequirementDialog.setModel(item)
                            fragment.addDisplayRequirementDialog.showPopupWindow()
                        }
                        ivDelete.setOnClickListener { fragment.showDeleteDisplayRequirementTips(item) }
                    }
                }
            }
        }
    }
}
