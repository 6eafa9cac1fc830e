/*
 * Shows expense order detail rows in a RecyclerView through ListAdapter. Submitted lists are
 * diffed with DIFF_CALLBACK. onCreateViewHolder inflates each row's binding, and ViewHolder.bind
 * fills it with account, fulfiller, amount and brand text.
 */
package com.tornevio.sqeasysaler.businessman.ui.order.detail.expense

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.sqeasysaler.businessman.databinding.ItemExpenseOrderDetailBinding
import com.tornevio.sqeasysaler.businessman.model.rv.ExpenseOrderDetailDetail

class ExpenseOrderDetailAdapter : ListAdapter<ExpenseOrderDetailDetail, ExpenseOrderDetailAdapter.ViewHolder>(
    DIFF_CALLBACK
) {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ExpenseOrderDetailDetail>() {
            override fun areItemsTheSame(oldItem: ExpenseOrderDetailDetail, newItem: ExpenseOrderDetailDetail): Boolean {
                // Item identity here is full equality, so DiffUtil treats any changed field as a
                // removed row plus an inserted one, not as an update in place.
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: ExpenseOrderDetailDetail, newItem: ExpenseOrderDetailDetail): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExpenseOrderDetailAdapter.ViewHolder {
        val binding = ItemExpenseOrderDetailBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)
        return ExpenseOrderDetailAdapter.ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ExpenseOrderDetailAdapter.ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    class ViewHolder(val binding: ItemExpenseOrderDetailBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ExpenseOrderDetailDetail) {
            // Example: accountName "A" with fulfillName "B" gives "A(B)". A null or empty
            // fulfillName drops the brackets, and a null accountName becomes an empty prefix.
            binding.tvAccountName.text = "${item.accountName ?: ""}${if (item.fulfillName.isNullOrEmpty()) "" else "("+item.fulfillName+")"}"
            // The yuan sign goes before totalMoney, which toStringSafety formats using the
            // DIT_AMOUNT decimal setting.
            binding.tvAmount.text = "¥"+item.totalMoney.toStringSafety(DecimalConfigManager.DIT_AMOUNT)
            binding.tvBrandName.text = item.brandName?:""
        }
    }
}
