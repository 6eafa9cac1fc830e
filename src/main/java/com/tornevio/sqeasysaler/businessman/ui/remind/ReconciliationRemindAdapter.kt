/*
 * Shows reconciliation reminder rows through a ListAdapter, which works out list changes with
 * DIFF_CALLBACK when a new list is submitted. onCreateViewHolder inflates one item binding per
 * holder. onBindViewHolder hands the item and the current onItemClickListener to ViewHolder.bind,
 * which fills the texts and sets a throttled click handler. The listener is read at bind time, so
 * if onItemClickListener is reassigned, the new listener reaches a row only when that row is bound
 * again.
 */
package com.tornevio.sqeasysaler.businessman.ui.remind

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.sqeasysaler.businessman.databinding.ItemReconciliationRemindBinding
import com.tornevio.sqeasysaler.businessman.model.rv.ReconciliationRemindContent

class ReconciliationRemindAdapter :
    ListAdapter<ReconciliationRemindContent, ReconciliationRemindAdapter.ViewHolder>(DIFF_CALLBACK) {

    /**
     * The default does nothing, so bind can pass it on even if the screen never assigns one.
     */
    var onItemClickListener: (item: ReconciliationRemindContent) -> Unit = {}

    class ViewHolder(val binding: ItemReconciliationRemindBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            item: ReconciliationRemindContent,
            onItemClickListener: (item: ReconciliationRemindContent) -> Unit
        ) {
            // A null field shows as empty text after its label instead of the word null.
            binding.tvName.text = "联系人：${item.linkMan ?: ""}"
            binding.tvCompany.text = item.customerName ?: ""
            binding.tvTel.text = "电话：${item.telNumber ?: ""}"
            // totalMoney is formatted by toStringSafety with DecimalConfigManager.DIT_AMOUNT and
            // shown after the yuan sign.
            binding.tvTotal.text = "¥${item.totalMoney.toStringSafety(DecimalConfigManager.DIT_AMOUNT)}"
            // The handler is replaced on every bind, so a recycled holder reports the item it
            // shows now, not an earlier one.
            binding.root.setOnClickListenerWithShadow(ThrottleOnClickListener {
                onItemClickListener.invoke(item)
            })
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemReconciliationRemindBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        getItem(position).apply {
            holder.bind(this, onItemClickListener)
        }
    }

    companion object {
        /**
         * 对象完全一样可以直接使用DIFF_CALLBACK，
         *
         *
         *
         * 如果数据有变化，请写完整DIFF_CALLBACK
         */
        private val DIFF_CALLBACK = object :
            DiffUtil.ItemCallback<ReconciliationRemindContent>() {

            override fun areItemsTheSame(
                oldItem: ReconciliationRemindContent,
                newItem: ReconciliationRemindContent
            ): Boolean {
                // Identity uses full equality, so a row whose fields change counts as a removal
                // plus an insertion. areContentsTheSame therefore only ever compares equal pairs
                // and returns true. For example, editing only totalMoney replaces the row instead
                // of updating it in place.
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: ReconciliationRemindContent,
                newItem: ReconciliationRemindContent
            ): Boolean {
                return oldItem == newItem
            }
        }
    }
}
