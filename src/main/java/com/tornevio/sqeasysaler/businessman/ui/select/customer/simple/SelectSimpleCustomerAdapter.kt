/*
 * Shows a list of customer names with a check icon and lets the user select one by tapping. The
 * selection lives in each item's selected flag inside currentList. A tap flips these flags in
 * place and calls notifyItemChanged so that bind redraws the icon, then reports the tapped item
 * through onCompleteListener.
 */
package com.tornevio.sqeasysaler.businessman.ui.select.customer.simple

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.common.adapter.ClientLabelAdapter
import com.tornevio.sqeasysaler.businessman.databinding.ItemSelectSimpleCustomerBinding
import com.tornevio.sqeasysaler.businessman.model.rv.CustomerArchivesContent

class SelectSimpleCustomerAdapter(private val isSigne: Boolean) :
    ListAdapter<CustomerArchivesContent, SelectSimpleCustomerAdapter.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<CustomerArchivesContent>() {
            override fun areItemsTheSame(
                oldItem: CustomerArchivesContent,
                newItem: CustomerArchivesContent
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: CustomerArchivesContent,
                newItem: CustomerArchivesContent
            ): Boolean {
                // This always returns false, so every item kept across a submitList is rebound and
                // picks up selected flags that were changed in place.
                return false
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSelectSimpleCustomerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
        // Single selection: toggle the tapped item and clear any other selected one
        holder.binding.root.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // The whole list is walked on every tap. For 100 rows with row 7 selected and row 3
            // tapped, row 3 turns on, row 7 turns off, and only those two rows are redrawn.
            for (index in 0 until currentList.size) {
                if (currentList[index].id == item.id) {
                    currentList[index].selected = !currentList[index].selected
                    notifyItemChanged(index)
                    // The listener receives the item after toggling, so its selected flag tells
                    // whether this tap selected or deselected it.
                    onCompleteListener(currentList[index])
                } else {
                    if (currentList[index].selected) {
                        currentList[index].selected = false
                        notifyItemChanged(index)
                    }
                }
            }
        })
    }

    /**
     * Each click reads this property when it runs, so a replacement also applies to rows that are
     * already bound.
     */
    var onCompleteListener: (CustomerArchivesContent) -> Unit = {}

    class ViewHolder(val binding: ItemSelectSimpleCustomerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val adapter: ClientLabelAdapter =
            ClientLabelAdapter()

        fun bind(item: CustomerArchivesContent) {
            binding.tvItemCustomerName.text = item.name
            // The icon is set from the item's flag on every bind, so a recycled holder never keeps
            // the previous row's check state.
            if (item.selected) {
                binding.ivCheck.setImageResource(R.mipmap.icon_check)
            } else {
                binding.ivCheck.setImageResource(R.mipmap.icon_uncheck)
            }
        }
    }
}
