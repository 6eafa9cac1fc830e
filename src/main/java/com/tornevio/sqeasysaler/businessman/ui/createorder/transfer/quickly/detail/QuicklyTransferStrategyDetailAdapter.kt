/*
 * Shows strategy detail entries as a single-choice list. Binding sets each row's text and shows a
 * check icon only on the row whose position equals selectPosition. Tapping a row stores its
 * position, redraws every row, then passes that position to onCompleteListener. The selection is
 * kept as a position alone, so submitting a new list leaves it unchanged.
 */
package com.tornevio.sqeasysaler.businessman.ui.createorder.transfer.quickly.detail

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.ItemQuicklyTransferDetailBinding
import com.tornevio.sqeasysaler.businessman.ui.createorder.transfer.quickly.strategy.QuicklyTransferStrategyFragment

class QuicklyTransferStrategyDetailAdapter :
    ListAdapter<QuicklyTransferStrategyFragment.ToStrategyDetailData, QuicklyTransferStrategyDetailAdapter.ViewHolder>(
        DIFF_CALLBACK,
    ) {

    /**
     * Defaults to a no-op, so taps work before a listener is assigned.
     */
    var onCompleteListener: (position: Int) -> Unit = {}

    /**
     * -1 matches no row, so every row shows the unchecked icon until one is tapped.
     */
    var selectPosition: Int = -1

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<QuicklyTransferStrategyFragment.ToStrategyDetailData>() {
            override fun areItemsTheSame(
                oldItem: QuicklyTransferStrategyFragment.ToStrategyDetailData,
                newItem: QuicklyTransferStrategyFragment.ToStrategyDetailData,
            ): Boolean {
                // Plain equality decides both identity and contents, so an entry whose fields
                // change counts as a removal plus an insertion.
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: QuicklyTransferStrategyFragment.ToStrategyDetailData,
                newItem: QuicklyTransferStrategyFragment.ToStrategyDetailData,
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemQuicklyTransferDetailBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val value = getItem(position)
        holder.binding.tvName.text = value.content

        holder.binding.root.setOnClickListenerWithShadow {
            // Reads the holder's position when the tap happens rather than the bound position, so
            // it stays correct after items shift.
            selectPosition = holder.bindingAdapterPosition
            // A full refresh is needed because the previously checked row must also be rebound to
            // show unchecked.
            notifyDataSetChanged()

            onCompleteListener.invoke(selectPosition)
        }

        holder.binding.ivCheck.setImageResource(
            if (selectPosition == position) {
                R.mipmap.icon_check
            } else {
                R.mipmap.icon_uncheck
            },
        )
    }

    class ViewHolder(val binding: ItemQuicklyTransferDetailBinding) : RecyclerView.ViewHolder(binding.root)
}
