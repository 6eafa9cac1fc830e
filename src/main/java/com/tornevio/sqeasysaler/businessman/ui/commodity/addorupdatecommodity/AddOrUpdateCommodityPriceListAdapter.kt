/*
 * Shows one row per price entry of a commodity, with the price name and its value, and lets the
 * user edit each value through a numeric keyboard. Lists arrive through submitList and are diffed
 * with DIFF_CALLBACK, and each ViewHolder binds one PTypePriceOfferNameContent. An edit writes the
 * new price straight into that item object, so the list the caller submitted ends up holding the
 * entered prices.
 */
package com.tornevio.sqeasysaler.businessman.ui.commodity.addorupdatecommodity

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.widget.keyBoard.NumberKeyBoardView
import com.tornevio.sqeasysaler.businessman.databinding.ItemAddOrUpdateCommodityPriceListBinding
import com.tornevio.sqeasysaler.businessman.model.rv.PTypePriceOfferNameContent
import java.math.BigDecimal
import kotlin.LazyThreadSafetyMode

class AddOrUpdateCommodityPriceListAdapter :
    ListAdapter<PTypePriceOfferNameContent, AddOrUpdateCommodityPriceListAdapter.ViewHolder>(
        DIFF_CALLBACK
    ) {
    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<PTypePriceOfferNameContent>() {
            override fun areItemsTheSame(
                oldItem: PTypePriceOfferNameContent,
                newItem: PTypePriceOfferNameContent
            ): Boolean {
                // Identity uses equals on the whole object, so two entries whose equals returns
                // true count as the same row.
                return oldItem == newItem
            }

            // Always rebind so edited prices are refreshed
            override fun areContentsTheSame(
                oldItem: PTypePriceOfferNameContent,
                newItem: PTypePriceOfferNameContent
            ): Boolean {
                return false
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemAddOrUpdateCommodityPriceListBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    class ViewHolder(val binding: ItemAddOrUpdateCommodityPriceListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Built on the first tap and then reused by this holder across rebinds; the unsynchronized
         * lazy relies on access only from the UI thread.
         */
        private val keyBoardView by lazy(LazyThreadSafetyMode.NONE) { NumberKeyBoardView(binding.root.context) }

        /**
         * Read once when the holder is created, so every bind and edit in this holder uses the
         * same number of decimal places.
         */
        private val ditPrice: Int = DecimalConfigManager.DIT_PRICE

        fun bind(item: PTypePriceOfferNameContent) {
            binding.tvPriceName.text = item.disPriceName ?: ""

            // compareTo ignores scale, so 0 and 0.00 both count as zero, where equals would treat
            // them as different; the text is cleared because a recycled row may still show another
            // item's price.
            if (item.priceValue.compareTo(BigDecimal.ZERO) == 0) {
                binding.tvPrice.setHint("请输入")
                binding.tvPrice.text = ""
            } else {
                binding.tvPrice.text = item.priceValue.toStringSafety(ditPrice)
            }

            // The listener is set again on every bind so it captures the current item; a recycled
            // row would otherwise edit the item it showed before.
            binding.tvPrice.setOnClickListenerWithShadow(ThrottleOnClickListener {
                // Hides the system keyboard and clears focus first so it does not sit beside the
                // custom keyboard.
                KeyboardUtils.hideSoftInput(binding.root)
                if (binding.root.context is Activity) {
                    (binding.root.context as Activity).currentFocus?.clearFocus()
                }
                keyBoardView.showKeyBoardView(
                    0,
                    allowInputNegative = false,
                    title = item.disPriceName ?: "",
                    digits = ditPrice,
                    value = item.priceValue,
                    negativeTips = "不能录入负数",
                ) { value, _ ->
                    item.priceValue = value
                    // Updates the item and the view directly without telling the adapter, so no
                    // diff or rebind follows the edit.
                    binding.tvPrice.text = item.priceValue.toStringSafety(ditPrice)
                }
            })


        }

    }
}
