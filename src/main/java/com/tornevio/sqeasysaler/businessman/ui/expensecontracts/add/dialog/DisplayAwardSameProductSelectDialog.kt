/*
 * Shows a centered popup listing pairs of products and merges quantities for the pairs the user
 * keeps checked. setData fills the list and checks every row. Tapping a row toggles its check
 * state, which rebinds the row's icon and updates the count on the sure button. The sure button
 * adds each checked pair's second quantity into its first. Both buttons notify onSureListener and
 * then close the popup.
 */
package com.tornevio.sqeasysaler.businessman.ui.expensecontracts.add.dialog

import android.view.Gravity
import android.view.View
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.ext.setScaleSafety
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulemodel.expensecontract.DisplayAwardProductModel
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanItemDisplayAwardSameProductSelectViewBinding
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanPopupWindowDisplayAwardSameProductSelectBinding
import razerdp.basepopup.BasePopupWindow

class DisplayAwardSameProductSelectDialog(fragment: Fragment) : BasePopupWindow(fragment) {

    private lateinit var binding: ModuleBusinessmanPopupWindowDisplayAwardSameProductSelectBinding

    /**
     * Called by both the sure and the cancel button just before dismiss, so the caller hears back
     * whichever button closes the popup; the default does nothing.
     */
    var onSureListener: () -> Unit = {}

    init {
        popupGravity = Gravity.CENTER
        maxHeight = ScreenUtils.getScreenHeight() / 2
        // With outside taps and back presses disabled, the popup can only be closed through the
        // two buttons.
        isOutSideDismiss = false
        isBackPressEnable = false
        setContentView(R.layout.module_businessman_popup_window_display_award_same_product_select)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        // Every other method reads binding, so setData must only be called after this has run.
        binding =
            ModuleBusinessmanPopupWindowDisplayAwardSameProductSelectBinding.bind(contentView)
        initView()
    }

    private fun initView() {
        initRecyclerView()
        onEvent()
    }

    private fun initRecyclerView() {
        binding.run {
            rvSameProducts.divider {
                setDivider(1, true)
                setColor(ColorUtils.getColor(R.color.color_EDEDED))
            }.linear().setup {
                // Each row is a Pair: first is the product whose name and current quantity are
                // shown and which gets updated, and second supplies the quantity to add.
                addType<Pair<DisplayAwardProductModel, DisplayAwardProductModel>>(R.layout.module_businessman_item_display_award_same_product_select_view)
                onBind {
                    val binding = getBinding<ModuleBusinessmanItemDisplayAwardSameProductSelectViewBinding>()
                    val item = getModel<Pair<DisplayAwardProductModel, DisplayAwardProductModel>>()
                    binding.run {
                        tvProductName.text = item.first.name
                        // The quantity is formatted with DIT_QTY decimals and the unit name is
                        // appended directly, with no separator.
                        tvLastQty.text = item.first.qty.toStringSafety(DecimalConfigManager.DIT_QTY) + item.first.unitName
                        tvPlusQty.text = item.second.qty.toStringSafety(DecimalConfigManager.DIT_QTY) + item.second.unitName
                        ivCheck.setImageResource(
                            if (checkedPosition.contains(bindingAdapterPosition)) {
                                R.mipmap.icon_check
                            } else {
                                R.mipmap.icon_uncheck
                            }
                        )

                        root.setOnClickListenerWithShadow(
                            ThrottleOnClickListener {
                                // This toggles the row's state, and setChecked then reports the
                                // change to onChecked below.
                                setChecked(
                                    bindingAdapterPosition,
                                    !checkedPosition.contains(bindingAdapterPosition)
                                )
                            }
                        )
                    }
                }

                onChecked { position, checked, _ ->
                    // The row is rebound here so its icon follows the new checked state.
                    notifyItemChanged(position)
                    // With no rows checked the label is the plain sure text; with three checked it
                    // is that text followed by "(3)".
                    binding.tvSure.text = if (checkedPosition.isEmpty()) {
                        StringUtils.getString(R.string.sure)
                    } else {
                        StringUtils.getString(R.string.sure) + "(" + checkedPosition.size + ")"
                    }
                }
            }
        }
    }


    private fun onEvent() {
        binding.tvSure.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // Only checked positions are merged, so unchecked pairs keep their quantities
            // unchanged.
            val checkedPosition = binding.rvSameProducts.bindingAdapter.checkedPosition
            // Merge the second product's quantity into the first for every checked pair
            checkedPosition.forEach { position ->
                val model =
                    binding.rvSameProducts.bindingAdapter.getModel<Pair<DisplayAwardProductModel, DisplayAwardProductModel>>(
                        position
                    )
                // For example, first qty 2 and second qty 3 make first 5, rescaled to DIT_QTY
                // places; the model is changed in place.
                model.first.qty =
                    model.first.qty.add(model.second.qty).setScaleSafety(DecimalConfigManager.DIT_QTY)
            }
            // The listener runs only after the loop, once every merge is done.
            onSureListener()
            dismiss()
        })
        binding.tvCancel.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // Cancel calls the same listener but merges no quantity.
            onSureListener()
            dismiss()
        })
    }

    fun setData(dataList: List<Pair<DisplayAwardProductModel, DisplayAwardProductModel>>) {
        binding.rvSameProducts.setModels(dataList)
        // Every row starts checked, so tapping sure without changing anything merges all the
        // pairs.
        binding.rvSameProducts.bindingAdapter.checkedAll(true)
    }

}
