/*
 * Shows a commodity's price list in a RecyclerView, with one row per price entry giving its
 * display name and value. Items arrive through ListAdapter.submitList and DIFF_CALLBACK decides
 * row identity. onCreateViewHolder inflates a row binding, and onBindViewHolder hands each item to
 * ViewHolder.bind.
 */
package com.tornevio.sqeasysaler.businessman.ui.commodity.detail.info

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.sqeasysaler.businessman.databinding.ItemCommodityInfoPriceListBinding
import com.tornevio.sqeasysaler.businessman.model.rv.PTypePriceOfferNameContent

class CommodityInfoPriceListAdapter :
    ListAdapter<PTypePriceOfferNameContent, CommodityInfoPriceListAdapter.ViewHolder>(
        DIFF_CALLBACK
    ) {


    companion object {
        private val DIFF_CALLBACK =
            object : DiffUtil.ItemCallback<PTypePriceOfferNameContent>() {
                override fun areItemsTheSame(
                    oldItem: PTypePriceOfferNameContent,
                    newItem: PTypePriceOfferNameContent
                ): Boolean {
                    // Identity is the model's own equality, so two entries that compare equal are
                    // treated as the same row.
                    return oldItem == newItem
                }

                override fun areContentsTheSame(
                    oldItem: PTypePriceOfferNameContent,
                    newItem: PTypePriceOfferNameContent
                ): Boolean {
                    // Returning false reports every row matched by areItemsTheSame as changed, so
                    // each one is rebound on every list submission.
                    return false
                }
            }
    }

    class ViewHolder(val binding: ItemCommodityInfoPriceListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: PTypePriceOfferNameContent) {
            with(binding) {
                this.tvPriceName.text = item.disPriceName.orEmpty()
                // Decimal places come from DecimalConfigManager.DIT_PRICE, read again at each
                // bind. A null price name shows as an empty string.
                this.tvPrice.text = item.priceValue.toStringSafety(DecimalConfigManager.DIT_PRICE)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(
        ItemCommodityInfoPriceListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) =
        holder.bind(getItem(position))
}
